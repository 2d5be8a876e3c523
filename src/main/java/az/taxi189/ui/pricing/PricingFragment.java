/*
 * Pricing screen fragment. It gives BaseFragment its layout, and Moxy injects its PricingPresenter
 * field. It also has a helper that fetches a PricingPresenter from the "SERVER_SCOPE" Toothpick
 * scope.
 */
package az.taxi189.ui.pricing;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;

import moxy.presenter.InjectPresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class PricingFragment extends BaseFragment implements PricingView {

    @InjectPresenter
    PricingPresenter presenter;

    PricingPresenter pricingFragment() {
        // Toothpick.openScope returns the named scope, creating it if it is not yet open.
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        PricingPresenter presenter = scope.getInstance(PricingPresenter.class);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pricing;
    }
}
