/*
 * Supplies Moxy with a fresh SelectPromoCodeView$$State to queue and replay this presenter's view
 * commands.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectPromoCodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SelectPromoCodeView$$State();
    }
}
