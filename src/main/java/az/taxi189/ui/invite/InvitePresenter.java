/*
 * Drives the invite screen. On the first view attach it sends the stored phone as the referral
 * token and fetches the cashback balance, which it delivers to the view on the main thread. One
 * CompositeDisposable holds the subscriptions and is disposed together with the presenter. The
 * back action resets navigation to the root screen.
 */
package az.taxi189.ui.invite;

import android.content.SharedPreferences;

import az.taxi189.entity.CashbackResponseData;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class InvitePresenter extends MvpPresenter<InviteView> {

    private final CompositeDisposable composite;

    private final MainInteractor interactor;
    private final SharedPreferences preferences;
    private final Router router;

    @Inject
    public InvitePresenter(MainInteractor interactor, SharedPreferences preferences, Router router) {
        this.composite = new CompositeDisposable();

        this.interactor = interactor;
        this.preferences = preferences;
        this.router = router;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // If no phone is stored, the token is an empty string rather than null.
        getViewState().onSetUrl(preferences.getString("phone", ""));
        loadCashBack();
    }

    public void loadCashBack() {
        // Only the first entry of the data list is shown. An empty list is filtered out and leaves
        // the view unchanged, and errors are only logged.
        composite.add(interactor.getCashBackBalance()
                .map(CashbackResponseData::getData)
                .filter(list -> !list.isEmpty())
                .map(list -> list.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashback -> getViewState().onShowCashBack(cashback), Timber::e)
        );
    }

    public void goToRoot() {
        router.newRootScreen(KUtils.createFragment("root"));
    }

    @Override
    public void onDestroy() {
        composite.dispose();
        super.onDestroy();
    }
}
