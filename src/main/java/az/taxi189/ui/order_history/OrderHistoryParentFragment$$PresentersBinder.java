/*
 * Tells Moxy how to fill the parent fragment's presenter field. One PresenterField with the tag
 * "presenter" obtains an OrderHistoryParentPresenter through the fragment's provider method, then
 * casts it and stores it in the field.
 */
package az.taxi189.ui.order_history;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class OrderHistoryParentFragment$$PresentersBinder extends moxy.PresenterBinder<OrderHistoryParentFragment> {
    @Override
    public List<PresenterField<? super OrderHistoryParentFragment>> getPresenterFields() {
        List<PresenterField<? super OrderHistoryParentFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<OrderHistoryParentFragment> {
        public PresenterBinder() {
            super("presenter", null, OrderHistoryParentPresenter.class);
        }

        @Override
        public void bind(OrderHistoryParentFragment target, MvpPresenter presenter) {
            target.presenter = (OrderHistoryParentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OrderHistoryParentFragment delegated) {
            // The fragment's method named orderHistoryPresenter returns an
            // OrderHistoryParentPresenter here.
            return delegated.orderHistoryPresenter();
        }
    }
}
