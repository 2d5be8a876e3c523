/*
 * Gives Moxy a new PromoCodeView$$State each time a presenter's view state is requested.
 */
package az.taxi189.ui.promoCode;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromoCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromoCodeView$$State();
    }
}
