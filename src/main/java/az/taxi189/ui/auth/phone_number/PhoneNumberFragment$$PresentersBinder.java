/*
 * Tells the Moxy presenter machinery how to fill PhoneNumberFragment's presenter field: its single
 * entry asks the fragment's own provider method for the instance, then casts the presenter it is
 * given and stores it back into that field.
 */
package az.taxi189.ui.auth.phone_number;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PhoneNumberFragment$$PresentersBinder extends moxy.PresenterBinder<PhoneNumberFragment> {

    @Override
    public List<PresenterField<? super PhoneNumberFragment>> getPresenterFields() {
        List<PresenterField<? super PhoneNumberFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }


    public class PresenterBinder extends PresenterField<PhoneNumberFragment> {

        public PresenterBinder() {
            super("presenter", null, PhoneNumberPresenter.class);
        }

        @Override
        public void bind(PhoneNumberFragment target, MvpPresenter presenter) {
            // Writes the fragment's field directly, so that field must stay non-private and typed
            // PhoneNumberPresenter.
            target.presenter = (PhoneNumberPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PhoneNumberFragment target) {
            return target.phoneNumberPresenter();
        }

    }
}
