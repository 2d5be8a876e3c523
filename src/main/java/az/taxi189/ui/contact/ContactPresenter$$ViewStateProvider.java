/*
 * Supplies Moxy with the ConatctView$$State that ContactPresenter uses as its view-state proxy.
 */
package az.taxi189.ui.contact;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ContactPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConatctView$$State();
    }
}
