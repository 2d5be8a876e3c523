/*
 * Gives Moxy a new PricingView$$State each time a presenter's view state is requested.
 */
package az.taxi189.ui.pricing;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PricingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PricingView$$State();
    }
}
