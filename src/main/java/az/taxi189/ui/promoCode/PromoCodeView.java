/*
 * View contract for the promo code screen. onShowError and hideKeyboard replace all earlier queued
 * commands, while loading has no annotation here.
 */
package az.taxi189.ui.promoCode;

import moxy.MvpView;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

interface PromoCodeView extends MvpView {

    @StateStrategyType(value = SingleStateStrategy.class)
    void onShowError(String error);

    @StateStrategyType(value = SingleStateStrategy.class)
    void hideKeyboard();

    void loading(boolean y);
}
