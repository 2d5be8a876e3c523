/*
 * Empty view state: HistoryView declares no methods, so there are no commands to queue or replay.
 */
package az.taxi189.ui.history;

import moxy.viewstate.MvpViewState;

public class HistoryView$$State extends MvpViewState<HistoryView> implements HistoryView {

    public HistoryView$$State() {
        
    }

    
}
