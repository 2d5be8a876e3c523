/*
 * Gives Moxy a fresh AddDepositView$$State for each AddDepositPresenter, and the presenter's view
 * calls pass through it.
 */
package az.taxi189.ui.addDeposit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddDepositPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AddDepositView$$State();
  }
}
