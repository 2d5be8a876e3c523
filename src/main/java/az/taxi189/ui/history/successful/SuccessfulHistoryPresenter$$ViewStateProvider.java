/*
 * Gives Moxy the view state for SuccessfulHistoryPresenter: each call returns a new
 * SuccessfulHistoryView$$State, which records the commands sent to the view and replays them.
 */
package az.taxi189.ui.history.successful;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SuccessfulHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @SuppressWarnings("unchecked")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SuccessfulHistoryView$$State();
    }

}
