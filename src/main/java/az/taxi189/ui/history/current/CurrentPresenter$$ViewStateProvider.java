/*
 * Gives the presenter framework a fresh CurrentView$$State whenever CurrentPresenter needs a view
 * state.
 */
package az.taxi189.ui.history.current;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class CurrentPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
            return new CurrentView$$State();
        }
}
