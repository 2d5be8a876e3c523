/*
 * Gives Moxy the view state for SearchDriverPresenter; every call returns a new
 * SearchDriverView$$State.
 */
package az.taxi189.ui.searchDriver;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchDriverPresenter$$ViewStateProvider extends ViewStateProvider {
    public SearchDriverPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchDriverView$$State();
    }
}
