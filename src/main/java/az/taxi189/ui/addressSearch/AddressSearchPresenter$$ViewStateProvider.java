/*
 * Tells Moxy to wrap the presenter's view in AddressSearchView$$State, which queues commands for
 * replay.
 */
package az.taxi189.ui.addressSearch;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddressSearchPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddressSearchView$$State();
    }
}
