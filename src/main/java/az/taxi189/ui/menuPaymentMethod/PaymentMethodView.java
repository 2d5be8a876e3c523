/*
 * Marker view for the payment method screen; it declares no commands.
 */
package az.taxi189.ui.menuPaymentMethod;

import moxy.MvpView;

public interface PaymentMethodView extends MvpView {

}
