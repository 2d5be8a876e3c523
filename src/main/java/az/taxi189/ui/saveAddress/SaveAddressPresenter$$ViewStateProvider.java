/*
 * Gives Moxy a new SaveAddressView$$State per presenter, which queues and replays the presenter's
 * view calls.
 */
package az.taxi189.ui.saveAddress;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SaveAddressPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SaveAddressView$$State();
    }
}
