/*
 * Gives Moxy the view-state for AccountPresenter: each call returns a new AccountView$$State,
 * which records commands and replays them.
 */
package az.taxi189.ui.account;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountView$$State();
    }
}
