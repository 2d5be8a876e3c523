/*
 * Gives Moxy a fresh OrderHistoryParentView state for each OrderHistoryParentPresenter.
 */
package az.taxi189.ui.order_history;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrderHistoryParentPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new OrderHistoryParentView$$State();
  }
}
