/*
 * Gives the presenter a new PhoneNumberView$$State, which holds the commands sent to its attached
 * views.
 */
package az.taxi189.ui.auth.phone_number;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PhoneNumberPresenter$$ViewStateProvider extends ViewStateProvider {
    
    
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new PhoneNumberView$$State();
    }
}
