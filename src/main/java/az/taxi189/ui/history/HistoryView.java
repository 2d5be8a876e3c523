/*
 * Marker view contract for the history screen; it adds no methods to MvpView.
 */
package az.taxi189.ui.history;

import moxy.MvpView;

public interface HistoryView extends MvpView {
}
