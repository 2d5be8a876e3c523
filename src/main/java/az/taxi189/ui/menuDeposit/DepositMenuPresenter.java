/*
 * Turns deposit-menu actions into Router calls. navigateTo passes a screen key to
 * KUtils.createFragment and opens the result, while back exits the current screen.
 */
package az.taxi189.ui.menuDeposit;

import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class DepositMenuPresenter extends MvpPresenter<DepositMenuView> {

    private final Router router;

    @Inject
    public DepositMenuPresenter(Router router) {
        this.router = router;
    }

    public void navigateTo(String key) {
        router.navigateTo(KUtils.createFragment(key));
    }

    public void back() {
        router.exit();
    }
}
