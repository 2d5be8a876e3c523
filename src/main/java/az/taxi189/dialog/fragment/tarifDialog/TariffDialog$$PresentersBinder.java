/*
 * Connects TariffDialog to its presenter for the Moxy library. getPresenterFields gives Moxy one
 * field descriptor. That descriptor asks the dialog's factory method for a new presenter, and it
 * writes the presenter Moxy supplies into the dialog's presenter field.
 */
package az.taxi189.dialog.fragment.tarifDialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TariffDialog$$PresentersBinder extends moxy.PresenterBinder<TariffDialog> {

    @Override
    public List<PresenterField<? super TariffDialog>> getPresenterFields() {
        List<PresenterField<? super TariffDialog>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<TariffDialog> {
        public PresenterBinder() {
            super("presenter", null, TariffDialogPresenter.class);
        }

        @Override
        public void bind(TariffDialog target, MvpPresenter presenter) {
            target.presenter = (TariffDialogPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TariffDialog target) {
            // Creation goes through the dialog's @ProvidePresenter method, which resolves the
            // presenter from its Toothpick scopes.
            return target.tariffDialogPresenter();
        }
    }
}
