/*
 * Presenter for the history screen whose only action opens the navigation menu through the
 * injected MenuManager when the fragment reports a toolbar press.
 */
package az.taxi189.ui.history;

import az.taxi189.managers.MenuManager;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class HistoryPresenter extends MvpPresenter<HistoryView> {

    private final MenuManager menuManager;

    @Inject
    public HistoryPresenter(MenuManager menuManager) {
        this.menuManager = menuManager;
    }

    public void menuPressed() {
        menuManager.open();
    }
}
