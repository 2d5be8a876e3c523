/*
 * Gives Moxy the view state for AddressesPresenter: a new AddressesView$$State, which records
 * commands for AddressesView and replays them to attached views.
 */
package az.taxi189.dialog.fragment.adressesDialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddressesPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Creates and returns ViewState for concrete presenter.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddressesView$$State();
    }

}
