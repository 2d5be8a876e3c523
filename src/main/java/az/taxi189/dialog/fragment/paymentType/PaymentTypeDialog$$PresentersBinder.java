/*
 * Tells Moxy how to fill PaymentTypeDialog's presenter field. getPresenterFields returns a single
 * field descriptor. Its providePresenter asks the dialog's paymentTypePresenter for an instance,
 * and its bind casts the result and stores it in target.presenter.
 */
package az.taxi189.dialog.fragment.paymentType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PaymentTypeDialog$$PresentersBinder extends moxy.PresenterBinder<PaymentTypeDialog> {
    @Override
    public List<PresenterField<? super PaymentTypeDialog>> getPresenterFields() {
        List<PresenterField<? super PaymentTypeDialog>> set;
        set = new ArrayList<>(1);
        set.add(new PresenterBinder());
        return set;
    }

    public class PresenterBinder extends PresenterField<PaymentTypeDialog> {
        public PresenterBinder() {
            // Gives the field tag and the PaymentTypePresenter class. No presenter id is supplied.
            super("presenter", null, PaymentTypePresenter.class);
        }

        @Override
        public void bind(PaymentTypeDialog target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a PaymentTypePresenter.
            target.presenter = (PaymentTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentTypeDialog target) {
            return target.paymentTypePresenter();
        }
    }
}
