/*
 * Tells Moxy how to fill the fragment's presenter field. It exposes one PresenterField, which asks
 * the fragment's own presenter() method for an instance and writes the presenter it is handed back
 * into that field. getPresenterFields returns a one-element list holding this descriptor.
 */
package az.taxi189.ui.history.successful;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class SuccessfulHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<SuccessfulHistoryFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<SuccessfulHistoryFragment> {
        public PresenterBinder() {
            // The tag "presenter" is the name of the fragment field this descriptor fills.
            super("presenter", null, SuccessfulHistoryPresenter.class);
        }

        @Override
        public void bind(SuccessfulHistoryFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter hands Moxy a SuccessfulHistoryPresenter for
            // this field.
            target.presenter = (SuccessfulHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SuccessfulHistoryFragment target) {
            return target.presenter();
        }

    }

    @Override
    public List<moxy.presenter.PresenterField<? super SuccessfulHistoryFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super SuccessfulHistoryFragment>> presenters = new ArrayList<>(1);
        // A new descriptor is built on every call, and the list has exactly one entry because the
        // fragment has one injected presenter.
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
