/*
 * Gives Moxy a new DepositCodeEnterView$$State on every call, which the presenter then uses as its
 * view state.
 */
package az.taxi189.ui.depositCodeEnter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DepositCodeEnterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositCodeEnterView$$State();
    }
}
