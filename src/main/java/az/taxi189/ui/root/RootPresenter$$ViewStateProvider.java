/*
 * Gives Moxy a new RootView$$State, the view state through which RootPresenter's view commands
 * pass.
 */
package az.taxi189.ui.root;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RootPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RootView$$State();
    }
}
