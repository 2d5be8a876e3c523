/*
 * Moxy presenter for PricingView with no fields, commands or dependencies.
 */
package az.taxi189.ui.pricing;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class PricingPresenter extends MvpPresenter<PricingView> {

    @Inject
    PricingPresenter() {

    }
}
