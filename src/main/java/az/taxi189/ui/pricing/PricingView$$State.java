/*
 * View-state proxy for PricingView; it carries no commands because the interface declares none.
 */
package az.taxi189.ui.pricing;

import moxy.viewstate.MvpViewState;

public class PricingView$$State extends MvpViewState<PricingView> implements PricingView {
}
