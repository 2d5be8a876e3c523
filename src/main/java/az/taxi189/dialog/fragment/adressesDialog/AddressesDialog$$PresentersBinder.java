/*
 * Tells Moxy how to fill the presenter field of AddressesDialog. Its one field entry, tagged
 * "presenter" for the AddressesPresenter class, asks the dialog's providePresenter method for an
 * instance and then stores it in the dialog's package-private presenter field.
 */
package az.taxi189.dialog.fragment.adressesDialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AddressesDialog$$PresentersBinder extends moxy.PresenterBinder<AddressesDialog> {

    /**
     * Stores presenter annotated fields
     */
    public class PresenterBinder extends PresenterField<AddressesDialog> {
        public PresenterBinder() {
            super("presenter", null, AddressesPresenter.class);
        }

        @Override
        public void bind(AddressesDialog target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns an AddressesPresenter.
            target.presenter = (AddressesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddressesDialog target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super AddressesDialog>> getPresenterFields() {
        List<PresenterField<? super AddressesDialog>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
