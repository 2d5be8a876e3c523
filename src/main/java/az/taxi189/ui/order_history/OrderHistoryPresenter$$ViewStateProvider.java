/*
 * Gives Moxy a fresh OrderHistoryView state for each OrderHistoryPresenter.
 */
package az.taxi189.ui.order_history;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrderHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new OrderHistoryView$$State();
  }
}
