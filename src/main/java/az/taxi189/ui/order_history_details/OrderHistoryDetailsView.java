/*
 * Marker view contract for the details screen; it declares no commands, so the presenter only
 * navigates.
 */
package az.taxi189.ui.order_history_details;

import moxy.MvpView;

public interface OrderHistoryDetailsView extends MvpView {

}
