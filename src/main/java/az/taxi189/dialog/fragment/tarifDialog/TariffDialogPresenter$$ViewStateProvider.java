/*
 * Gives Moxy a new TarifDialogView$$State, which records view commands and replays them to views
 * that attach later.
 */
package az.taxi189.dialog.fragment.tarifDialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TariffDialogPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TarifDialogView$$State();
  }
}
