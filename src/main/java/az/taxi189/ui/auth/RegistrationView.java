/*
 * Calls the registration presenter sends to its screen, each replayed with the latest-only
 * AddToEndSingle strategy.
 */
package az.taxi189.ui.auth;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface RegistrationView extends MvpView {

    void onProceed();

    void onLoadingStateChanged(boolean loading);

}
