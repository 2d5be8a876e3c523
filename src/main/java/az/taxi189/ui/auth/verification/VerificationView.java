/*
 * Lists the callbacks the verification presenter sends to its screen. The three methods marked
 * OneExecutionStateStrategy are delivered once; the rest get AddToEndSingleStrategy in the
 * generated state and are replayed to a recreated view.
 */
package az.taxi189.ui.auth.verification;

import az.taxi189.entity.UserRegistration;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface VerificationView extends MvpView {
    void showMessage(String string);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void proceed();

    void incorrectCode();

    void showLoading();

    void hideLoading();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void incorrectDialog();

    void onTimerStarted();

    void onTimerTick(long remaining);

    void onTimerFinished();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToRegistrationFragment(UserRegistration data);
}
