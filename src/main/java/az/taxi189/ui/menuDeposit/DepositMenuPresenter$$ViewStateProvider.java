/*
 * Supplies the presenter library with a fresh DepositMenuView$$State to hold the presenter's view
 * commands.
 */
package az.taxi189.ui.menuDeposit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DepositMenuPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositMenuView$$State();
    }
}
