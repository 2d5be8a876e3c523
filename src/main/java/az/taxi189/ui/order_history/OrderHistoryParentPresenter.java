/*
 * Presenter behind the order history host screen, driving screen navigation through the Router and
 * the side menu through the MenuManager.
 */
package az.taxi189.ui.order_history;

import az.taxi189.managers.MenuManager;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class OrderHistoryParentPresenter extends MvpPresenter<OrderHistoryParentView> {

    private final MenuManager menuManager;
    private final Router router;

    @Inject
    public OrderHistoryParentPresenter(MenuManager menuManager, Router router) {
        this.menuManager = menuManager;
        this.router = router;
    }



    public void goToRoot() {
        // newRootScreen clears the Cicerone back stack and shows the "root" screen, so back does
        // not return here afterwards.
        router.newRootScreen(KUtils.createFragment("root"));
    }

    public void toggleMenu(boolean open) {
        // true opens the menu and false closes it.
        if (open)
            menuManager.open();
        else
            menuManager.close();
    }
}
