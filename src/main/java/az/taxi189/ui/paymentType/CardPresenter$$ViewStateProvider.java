/*
 * Gives Moxy a new CardView$$State for the presenter, so view commands are recorded and replayed.
 */
package az.taxi189.ui.paymentType;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CardPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardView$$State();
    }

}
