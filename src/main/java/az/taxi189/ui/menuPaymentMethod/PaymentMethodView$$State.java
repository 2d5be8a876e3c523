/*
 * Empty view state, since PaymentMethodView declares no commands to record.
 */
package az.taxi189.ui.menuPaymentMethod;

import moxy.viewstate.MvpViewState;

public class PaymentMethodView$$State extends MvpViewState<PaymentMethodView> implements PaymentMethodView {

}
