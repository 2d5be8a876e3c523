/*
 * Tells Moxy how to fill CancelFragment's presenter field. getPresenterFields returns one
 * PresenterField, which gets the presenter from the fragment's cancelPresenter method and assigns
 * it back to the field, cast to CancelPresenter.
 */
package az.taxi189.ui.cancel;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CancelFragment$$PresentersBinder extends moxy.PresenterBinder<CancelFragment> {

    @Override
    public List<PresenterField<? super CancelFragment>> getPresenterFields() {
        List<PresenterField<? super CancelFragment>> result = new ArrayList<>(1);

        PresenterBinder presenterBinder = new PresenterBinder();
        result.add(presenterBinder);


        return result;
    }

    public class PresenterBinder extends PresenterField<CancelFragment> {
        public PresenterBinder() {
            super("presenter", null, CancelPresenter.class);
        }

        @Override
        public void bind(CancelFragment target, MvpPresenter presenter) {
            target.presenter = (CancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelFragment target) {
            // Moxy uses this when it needs a new presenter, so every CancelPresenter comes from
            // the Toothpick scope the fragment opens.
            return target.cancelPresenter();
        }


    }
}
