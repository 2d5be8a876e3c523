/*
 * register sends the account update, reads the account back, and then, on the main thread, sets
 * the DestinationsHolder flag, writes the user's name and phone to the "user" and "phone"
 * preference keys, and tells the view to proceed. The loading state goes on at subscription and
 * off again on both success and failure. The subscription is held in a CompositeDisposable, which
 * onDestroy disposes.
 */
package az.taxi189.ui.auth;

import android.content.SharedPreferences;

import az.taxi189.entity.Account;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.ui.root.DestinationsHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

/**
 * Registration of a verified user who has no name yet: sends the name and e-mail as an account
 * update, then reloads the account and stores its name and phone as verification does.
 */
public class RegistrationPresenter extends MvpPresenter<RegistrationView> {

    private final MainInteractor interactor;
    private final SharedPreferences preferences;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public RegistrationPresenter(MainInteractor interactor, SharedPreferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    public void register(String name, String mail) {
        // The keys "name" and "mail" are the request body parameters, and an empty e-mail is sent
        // as "".
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mail", mail);
        compositeDisposable.add(
                interactor.updateAccountData(map)
                        .flatMap(body -> interactor.getAccount())
                        .map(Account::getData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().onLoadingStateChanged(true))
                        .subscribe(user -> {
                            DestinationsHolder.INSTANCE.setShouldResetOrderIdBeforeNextCalculation(true);
                            preferences.edit()
                                    .putString("user", user.getName())
                                    .putString("phone", user.getPhone())
                                    .apply();
                            getViewState().onLoadingStateChanged(false);
                            getViewState().onProceed();
                        }, throwable -> {
                            Timber.e(throwable);
                            getViewState().onLoadingStateChanged(false);
                        }));
    }

    @Override
    public void onDestroy() {
        // Disposing drops a request that is still running, so its callbacks do not reach the view
        // after the presenter is destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
