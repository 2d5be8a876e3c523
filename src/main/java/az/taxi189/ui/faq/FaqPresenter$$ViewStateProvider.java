/*
 * Gives Moxy a new FaqView$$State every time a FaqPresenter needs its view state.
 */
package az.taxi189.ui.faq;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FaqPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FaqView$$State();
    }
}
