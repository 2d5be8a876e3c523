/*
 * View state for a view with no commands, so there is nothing to record or replay.
 */
package az.taxi189.ui.order_history;

import moxy.viewstate.MvpViewState;

public class OrderHistoryParentView$$State extends MvpViewState<OrderHistoryParentView> implements OrderHistoryParentView {
  public OrderHistoryParentView$$State() {
  }
}
