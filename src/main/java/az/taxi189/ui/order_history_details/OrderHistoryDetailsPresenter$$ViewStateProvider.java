/*
 * Gives Moxy the view-state object that the presenter uses to forward commands to its view.
 */
package az.taxi189.ui.order_history_details;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrderHistoryDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state object is created on each call; Moxy holds one per presenter.
    return new OrderHistoryDetailsView$$State();
  }
}
