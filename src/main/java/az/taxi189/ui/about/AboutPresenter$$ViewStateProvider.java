/*
 * Supplies Moxy with AboutPresenter's view state, a new AboutView$$State on each call.
 */
package az.taxi189.ui.about;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AboutPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AboutView$$State();
    }
}
