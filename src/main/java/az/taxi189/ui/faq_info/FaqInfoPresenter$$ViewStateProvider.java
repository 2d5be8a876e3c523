/*
 * Gives Moxy a new FaqInfoView$$State each time it asks for a view state for FaqInfoPresenter.
 */
package az.taxi189.ui.faq_info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FaqInfoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FaqInfoView$$State();
    }

}
