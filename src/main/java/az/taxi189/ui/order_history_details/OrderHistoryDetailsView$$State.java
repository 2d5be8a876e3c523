/*
 * Implements the view interface as Moxy's view state; since the interface declares no commands,
 * nothing here is replayed.
 */
package az.taxi189.ui.order_history_details;

import moxy.viewstate.MvpViewState;

public class OrderHistoryDetailsView$$State extends MvpViewState<OrderHistoryDetailsView> implements OrderHistoryDetailsView {
}
