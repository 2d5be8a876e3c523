/*
 * Declares the deposit card screen's callbacks: example phone number, success, chosen country, and
 * loading on and off. Each keeps only its latest call for replay to a view that attaches.
 */
package az.taxi189.ui.addDeposit;

import az.taxi189.entity.Country;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AddDepositView extends MvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showExampleNumber(String number);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void success(String str);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void getCountry(Country country);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideLoading();
}
