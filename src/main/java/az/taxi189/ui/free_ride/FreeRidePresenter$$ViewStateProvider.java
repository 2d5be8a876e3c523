/*
 * Gives Moxy a new FreeRideView$$State each time a FreeRidePresenter needs the view state that
 * records and replays its view commands.
 */
package az.taxi189.ui.free_ride;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FreeRidePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FreeRideView$$State();
    }

}
