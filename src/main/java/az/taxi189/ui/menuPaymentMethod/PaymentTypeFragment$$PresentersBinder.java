/*
 * Lets the presenter library create and inject the fragment's single presenter. getPresenterFields
 * returns one field descriptor. Its providePresenter asks the fragment's paymentMethodPresenter
 * for an instance, and its bind writes the result into the fragment's presenter field.
 */
package az.taxi189.ui.menuPaymentMethod;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PaymentTypeFragment$$PresentersBinder extends moxy.PresenterBinder<PaymentTypeFragment> {

    public class PresenterBinder extends PresenterField<PaymentTypeFragment> {
        public PresenterBinder() {
            super("presenter", null, PaymentTypePresenter.class);
        }

        @Override
        public void bind(PaymentTypeFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always hands back a PaymentTypePresenter.
            target.presenter = (PaymentTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentTypeFragment target) {
            return target.paymentMethodPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PaymentTypeFragment>> getPresenterFields() {
        List<PresenterField<? super PaymentTypeFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }
}
