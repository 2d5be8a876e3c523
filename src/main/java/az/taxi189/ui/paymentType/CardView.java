/*
 * Contract the presenter drives: toggle the loading panel and load registration data.
 */
package az.taxi189.ui.paymentType;

import az.taxi189.entity.CardReg;

import moxy.MvpView;

public interface CardView extends MvpView {
	void showLoading(boolean state);

	void loadView(CardReg url);
}
