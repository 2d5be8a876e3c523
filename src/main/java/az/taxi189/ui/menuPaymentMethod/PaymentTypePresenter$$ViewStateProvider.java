/*
 * Supplies the presenter library with a fresh PaymentMethodView$$State to hold the presenter's
 * view commands.
 */
package az.taxi189.ui.menuPaymentMethod;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentMethodView$$State();
    }
}
