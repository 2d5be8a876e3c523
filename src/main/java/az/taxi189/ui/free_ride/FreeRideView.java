/*
 * Screen contract for delivering a promo code and toggling a loading indicator.
 */
package az.taxi189.ui.free_ride;

import moxy.MvpView;

public interface FreeRideView extends MvpView {

    void getPromoCode(String promoCode);

    void loading();

    void hideLoading();
}
