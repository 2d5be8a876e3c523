/*
 * View state for SearchDriverView, which has no methods, so nothing is recorded or replayed.
 */
package az.taxi189.ui.searchDriver;

import moxy.viewstate.MvpViewState;

public class SearchDriverView$$State extends MvpViewState<SearchDriverView> implements SearchDriverView {
    public SearchDriverView$$State() {
    }
}
