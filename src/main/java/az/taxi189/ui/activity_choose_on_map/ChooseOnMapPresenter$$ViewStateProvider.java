/*
 * Gives ChooseOnMapPresenter a new ChooseOnMapView$$State as its view state.
 */
package az.taxi189.ui.activity_choose_on_map;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChooseOnMapPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChooseOnMapView$$State();
    }
}
