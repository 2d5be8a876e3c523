/*
 * Presenter for the address search screen. It holds a Cicerone router for navigation and an
 * interactor for data. The fragment calls back when leaving and getAddessList as the user types.
 */
package az.taxi189.ui.addressSearch;

import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class AddressSearchPresenter extends MvpPresenter<AddressSearchView> {

    private final Router router;
    private final MainInteractor interactor;
    private final CompositeDisposable composite = new CompositeDisposable();

    @Inject
    public AddressSearchPresenter(Router router, MainInteractor interactor) {
        this.router = router;
        this.interactor = interactor;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        Map<String, Integer> map = new HashMap<>();
        map.put("type", 1);

    }




    void back() {
        // Router.exit closes the current screen and returns to the previous one on the navigation
        // stack.
        router.exit();
    }

    /**
     * Called from the fragment's text watcher. Puts the typed text under "input" and the fixed
     * language code "az" under "lang".
     */
    void getAddessList(String text){

        Map<String, String> map = new HashMap<>();
        map.put("input", text);
        map.put("lang", "az");
    }
}
