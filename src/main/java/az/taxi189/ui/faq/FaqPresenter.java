/*
 * Handles navigation for the help screen. It opens the menu through MenuManager, pushes a detail
 * screen keyed "faq_info" for a single Faq, or makes the "root" screen the new root.
 */
package az.taxi189.ui.faq;

import az.taxi189.entity.Faq;
import az.taxi189.managers.MenuManager;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class FaqPresenter extends MvpPresenter<FaqView> {

    private final MenuManager menuManager;
    private final Router router;

    @Inject
    FaqPresenter(MenuManager menuManager, Router router) {
        this.menuManager = menuManager;
        this.router = router;
    }

    public void menuPressed() {
        menuManager.open();
    }

    public void openInfo(Faq faq) {
        router.navigateTo(KUtils.createFragment("faq_info", faq));
    }

    public void goToRoot() {
        // Cicerone's newRootScreen clears the back stack, so pressing back on the root screen
        // doesn't return to this screen.
        router.newRootScreen(KUtils.createFragment("root"));
    }
}
