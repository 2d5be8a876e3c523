/*
 * Presenter for the picker screen. It keeps the Router and MenuManager it is built with and
 * forwards navigation requests and menu presses to them; it issues no commands to its view.
 */
package az.taxi189.ui.screen1;

import az.taxi189.managers.MenuManager;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class Screen1Presenter extends MvpPresenter<Screen1View> {

    private final Router router;
    private final MenuManager menuManager;

    @Inject
    public Screen1Presenter(Router router, MenuManager menuManager) {
        this.router = router;
        this.menuManager = menuManager;
    }

    public void goToScreen(String screenKey) {
        // KUtils.createFragment turns the key into a screen, and navigateTo opens it on top of the
        // Router's current stack.
        router.navigateTo(KUtils.createFragment(screenKey));
    }

    public void menuPressed() {
        menuManager.open();
    }
}
