/*
 * Maps payment-method actions onto the Router. goToBack exits the current screen, and each
 * goToScreen overload builds a screen with KUtils.createFragment and opens it with navigateTo. The
 * two-argument overload boxes rootAction into a Boolean before passing it on with the key.
 */
package az.taxi189.ui.menuPaymentMethod;

import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class PaymentTypePresenter extends MvpPresenter<PaymentMethodView> {
    private final Router router;

    @Inject
    public PaymentTypePresenter(Router router) {
        this.router = router;
    }

    public void goToBack() {
        router.exit();
    }

    public void goToScreen(String key) {
        router.navigateTo(KUtils.createFragment(key));
    }

    public void goToScreen(String key, boolean rootAction) {
        router.navigateTo(KUtils.createFragment(key, Boolean.valueOf(rootAction)));
    }
}
