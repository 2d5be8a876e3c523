/*
 * Moxy view contract for the pricing screen; it declares no methods of its own.
 */
package az.taxi189.ui.pricing;

import moxy.MvpView;

public interface PricingView extends MvpView {

}
