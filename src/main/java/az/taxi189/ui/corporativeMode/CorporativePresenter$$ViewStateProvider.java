/*
 * Supplies Moxy with the CorporativeView$$State that CorporativePresenter uses as its view-state
 * proxy.
 */
package az.taxi189.ui.corporativeMode;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CorporativePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CorporativeView$$State();
    }
}
