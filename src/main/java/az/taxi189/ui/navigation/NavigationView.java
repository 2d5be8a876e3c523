/*
 * Commands the presenter sends to the navigation menu screen. goToregistration is marked
 * one-execution so it is not replayed on reattach; the state proxy queues all the others with
 * AddToEndSingleStrategy.
 */
package az.taxi189.ui.navigation;

import az.taxi189.entity.CashbackData;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface NavigationView extends MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToregistration();


    void userInfo(String name);

    void userName(String name, String number);

    void set189Mode(boolean mode);

    void goToRoot();

    void setLocaleLang(String country);

    void showCashBack(CashbackData cashbackData);
}
