/*
 * Moxy binding that hands the fragment its presenter. getPresenterFields returns a single field
 * under the "presenter" tag. When Moxy needs a new instance it calls providePresenter, which
 * defers to the fragment's selectPaymentTypePresenter method, and bind then writes the created or
 * retained presenter into the fragment's presenter field.
 */
package az.taxi189.ui.paymentTypeSelect;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class SelectPaymentTypeFragment$$PresentersBinder extends moxy.PresenterBinder<SelectPaymentTypeFragment> {
  @Override public List<PresenterField<? super SelectPaymentTypeFragment>> getPresenterFields() {
    List<PresenterField<? super SelectPaymentTypeFragment>> presenters = new ArrayList<>(1);

    presenters.add(new PresenterBinder());

    return presenters;
  }

  public class PresenterBinder extends PresenterField<SelectPaymentTypeFragment> {
    public PresenterBinder() {
      super("presenter", null, SelectPaymentTypePresenter.class);
    }

    @Override public void bind(SelectPaymentTypeFragment target, MvpPresenter presenter) {
      target.presenter = (SelectPaymentTypePresenter)presenter;
    }

    @Override public MvpPresenter<?> providePresenter(SelectPaymentTypeFragment target) {
      return target.selectPaymentTypePresenter();
    }
  }
}
