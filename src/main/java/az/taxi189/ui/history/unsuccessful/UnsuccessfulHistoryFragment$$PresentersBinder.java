/*
 * Tells Moxy how to supply UnsuccessfulHistoryFragment's presenter. It exposes one PresenterField,
 * which gets a new instance from the fragment's presenter() method and writes the presenter Moxy
 * hands back into the fragment's presenter field. getPresenterFields wraps that descriptor in a
 * one-element list.
 */
package az.taxi189.ui.history.unsuccessful;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class UnsuccessfulHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<UnsuccessfulHistoryFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<UnsuccessfulHistoryFragment> {
        public PresenterBinder() {
            // The tag "presenter" is the name of the fragment field this descriptor fills.
            super("presenter", null, UnsuccessfulHistoryPresenter.class);
        }

        @Override
        public void bind(UnsuccessfulHistoryFragment target, MvpPresenter presenter) {
            // The cast is valid because providePresenter returns an UnsuccessfulHistoryPresenter
            // for this field.
            target.presenter = (UnsuccessfulHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UnsuccessfulHistoryFragment target) {
            return target.presenter();
        }

    }

    @Override
    public List<moxy.presenter.PresenterField<? super UnsuccessfulHistoryFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super UnsuccessfulHistoryFragment>> presenters = new ArrayList<>(1);
        // The list has exactly one entry because the fragment has a single injected presenter
        // field.
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
