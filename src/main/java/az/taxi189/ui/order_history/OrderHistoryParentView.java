/*
 * Marker view for the host screen, with no methods for the presenter to call.
 */
package az.taxi189.ui.order_history;

import moxy.MvpView;

public interface OrderHistoryParentView extends MvpView {

}
