/*
 * Handles the About screen's navigation. goToRoot uses Cicerone's newRootScreen to replace the
 * whole back stack with the ROOT screen, and menuPressed delegates to MenuManager.open.
 */
package az.taxi189.ui.about;

import az.taxi189.managers.MenuManager;
import az.taxi189.ui.Screens;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class AboutPresenter extends MvpPresenter<AboutView> {

    private final Router router;
    private final MenuManager manager;

    @Inject
    public AboutPresenter(Router router, MenuManager manager) {
        this.router = router;
        this.manager = manager;
    }

    public void menuPressed() {
        manager.open();
    }

    public void goToRoot() {
        router.newRootScreen(KUtils.createFragment(Screens.ROOT));
    }

}
