/*
 * Lists the two callbacks the presenter sends to the promo-details screen.
 */
package az.taxi189.ui.promo_details;

import moxy.MvpView;

public interface PromoDetailsView extends MvpView {
    void onPromoDeleted();

    void showToast(String text);
}
