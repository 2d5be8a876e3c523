/*
 * Supplies CancelView$$State, the view state Moxy uses to queue and replay CancelPresenter's view
 * commands.
 */
package az.taxi189.ui.cancel;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CancelPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CancelView$$State();
    }
}
