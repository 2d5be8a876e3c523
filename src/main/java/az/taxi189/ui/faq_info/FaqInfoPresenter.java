/*
 * Handles the FAQ screen's one action: back leaves the screen through the injected Cicerone
 * Router's exit. No commands are sent to the view.
 */
package az.taxi189.ui.faq_info;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class FaqInfoPresenter extends MvpPresenter<FaqInfoView> {

    private final Router router;

    @Inject
    public FaqInfoPresenter(Router router) {
        this.router = router;
    }

    public void back() {
        router.exit();
    }
}
