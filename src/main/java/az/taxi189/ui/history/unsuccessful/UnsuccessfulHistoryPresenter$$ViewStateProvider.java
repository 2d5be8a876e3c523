/*
 * Supplies Moxy with the view state for UnsuccessfulHistoryPresenter: a new
 * UnsuccessfulHistoryView$$State on each call, which queues view commands and replays them.
 */
package az.taxi189.ui.history.unsuccessful;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UnsuccessfulHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @SuppressWarnings("unchecked")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UnsuccessfulHistoryView$$State();
    }

}
