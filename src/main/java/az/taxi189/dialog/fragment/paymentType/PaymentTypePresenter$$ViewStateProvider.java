/*
 * Gives Moxy a new PaymentTypeView$$State on each call to serve as the presenter's view state.
 */
package az.taxi189.dialog.fragment.paymentType;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentTypePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentTypeView$$State();
    }
}
