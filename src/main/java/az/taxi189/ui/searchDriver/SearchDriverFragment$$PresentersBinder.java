/*
 * Lets Moxy attach a SearchDriverPresenter to a SearchDriverFragment. One field descriptor is
 * returned; providePresenter obtains a new instance from the fragment, and bind stores the chosen
 * instance in the fragment's presenter field.
 */
package az.taxi189.ui.searchDriver;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SearchDriverFragment$$PresentersBinder extends moxy.PresenterBinder<SearchDriverFragment> {
    public SearchDriverFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super SearchDriverFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new SearchDriverFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<SearchDriverFragment> {
        public PresenterBinder() {
            // Declares SearchDriverPresenter as the class, which the cast in bind depends on.
            super("presenter", null, SearchDriverPresenter.class);
        }

        public void bind(SearchDriverFragment target, MvpPresenter presenter) {
            target.presenter = (SearchDriverPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(SearchDriverFragment target) {
            // The fragment's provider method is named screen2Presenter, and this is the route by
            // which Moxy reaches it.
            return target.screen2Presenter();
        }
    }
}
