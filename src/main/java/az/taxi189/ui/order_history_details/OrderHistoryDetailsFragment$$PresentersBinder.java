/*
 * Connects the order history details fragment to its presenter for the Moxy library.
 * getPresenterFields returns a list with one field description, which tells Moxy how to obtain the
 * presenter and where to store it on the fragment.
 */
package az.taxi189.ui.order_history_details;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class OrderHistoryDetailsFragment$$PresentersBinder extends moxy.PresenterBinder<OrderHistoryDetailsFragment> {
  @Override
  public List<PresenterField<? super OrderHistoryDetailsFragment>> getPresenterFields() {
    // The capacity of 1 matches the single presenter field that the fragment declares.
    List<PresenterField<? super OrderHistoryDetailsFragment>> list = new ArrayList<PresenterField<? super OrderHistoryDetailsFragment>>(1);

    list.add(new PresenterBinder());

    return list;
  }

  /**
   * Presenter binder class
   */
  public class PresenterBinder extends PresenterField<OrderHistoryDetailsFragment> {
    public PresenterBinder() {
      // The field is tagged "presenter" and has no explicit presenter id, so Moxy identifies it by
      // the tag together with the presenter class.
      super("presenter", null, OrderHistoryDetailsPresenter.class);
    }

    @Override
    public void bind(OrderHistoryDetailsFragment target, MvpPresenter presenter) {
      // Moxy hands over an untyped presenter here, so the cast only holds because this field was
      // declared with OrderHistoryDetailsPresenter.class.
      target.presenter = (OrderHistoryDetailsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(OrderHistoryDetailsFragment target) {
      // Instead of constructing the presenter itself, this delegates to the fragment's method
      // marked with @ProvidePresenter, which takes it from the Toothpick scope.
      return target.orderHistoryDetailsPresenter();
    }
  }
}
