/*
 * Contract that the deposit code presenter uses to turn the loading indicator on and off. The
 * strategy on the type makes Moxy replay the latest call of each method to views that attach
 * again.
 */
package az.taxi189.ui.depositCodeEnter;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface DepositCodeEnterView extends MvpView {
    void showLoading();

    void hideLoading();
}
