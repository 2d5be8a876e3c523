/*
 * Supplies the presenter framework with a fresh HistoryView$$State each time HistoryPresenter
 * needs a view state.
 */
package az.taxi189.ui.history;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class HistoryPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
            return new HistoryView$$State();
        }
}
