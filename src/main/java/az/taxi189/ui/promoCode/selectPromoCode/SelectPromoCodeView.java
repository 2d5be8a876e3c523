/*
 * Declares the screen calls the presenter can make, all under AddToEndSingleStrategy so only the
 * newest call of each kind is replayed to a reattached view.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import az.taxi189.entity.CashbackData;
import az.taxi189.entity.PromoList;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface SelectPromoCodeView extends MvpView {

	void showPromoCode(List<PromoList.Promocode> promocodes);
	void showCashBack(CashbackData cashback, String phone);

	void showLoading();

	void hideLoading();
}
