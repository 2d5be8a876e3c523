/*
 * Presenter for the contact screen; its one action opens the side menu through MenuManager.
 */
package az.taxi189.ui.contact;

import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class ContactPresenter extends MvpPresenter<ConatctView> {

    private final Router router;
    private final MenuManager menuManager;

    @Inject
    public ContactPresenter(Router router, MenuManager menuManager) {
        this.router = router;
        this.menuManager = menuManager;
    }

    /**
     * Called from the toolbar navigation click in ContactFragment.
     */
    public void menu(){
        menuManager.open();
    }
}
