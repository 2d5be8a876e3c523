/*
 * Runs the account screen. On first attach it loads the account through MainInteractor and passes
 * its data to the view. Calls from the view save profile fields, check a birth date, delete the
 * account, log out, or navigate through the Cicerone router. Network calls subscribe on the io
 * scheduler, deliver on the main thread, and are all held in one CompositeDisposable that
 * onDestroy disposes. The view is reached only through getViewState, so commands sent while no
 * view is attached are still recorded by the Moxy view-state.
 */
package az.taxi189.ui.account;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.R;
import az.taxi189.entity.Account;
import az.taxi189.entity.Token;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.state.StateUI;
import az.taxi189.ui.root.OrderStage;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class AccountPresenter extends MvpPresenter<AccountView> {

    /**
     * Holds every subscription started here so that onDestroy can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final MenuManager menuManager;

    private final Router router;

    private final MainInteractor interactor;

    private final TokenManager tokenManager;

    private final SharedPreferences preferences;

    private final CreateOrderManager createOrderManager;

    private final FileManager fileManager;

    private StateUI stateUI;

    /**
     * Static and shared by all instances; for example, 5 March 1990 is formatted as "05.03.1990".
     */
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private final Context context;

    private final LogoutManager logoutManager;

    @Inject
    AccountPresenter(MenuManager menuManager,
                     Router router,
                     MainInteractor interactor,
                     TokenManager tokenManager,
                     SharedPreferences preferences,
                     CreateOrderManager createOrderManager,
                     FileManager fileManager,
                     Context context,
                     LogoutManager logoutManager) {

        this.menuManager = menuManager;
        this.router = router;
        this.interactor = interactor;
        this.tokenManager = tokenManager;
        this.preferences = preferences;
        this.createOrderManager = createOrderManager;
        this.fileManager = fileManager;
        this.context = context;
        this.logoutManager = logoutManager;
    }

    @Override
    protected void onFirstViewAttach() {
        // A failed read leaves stateUI as it was, which is null on the first attach.
        try {
           stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
        } catch (IOException e) {
            //do nothing
        }
        compositeDisposable.add(
                interactor.getAccount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .retry((integer, error) -> {
                            if (integer < 3 && error instanceof SocketTimeoutException) {
                                return true;
                            }
                            return false;
                        })
                        .doOnSubscribe(disposable -> {
                            getViewState().toggleScrollViewVisible(false);
                            getViewState().showLoading();
                        })
                        .doFinally(() -> {
                            getViewState().hideLoading();
                            getViewState().toggleScrollViewVisible(true);
                        })
                        .map(Account::getData)
                        .subscribe(getViewState()::updateView, Timber::e));
    }

    void menuPressed() {
        menuManager.open();
    }

    void goToSetAddress(int type) {
        router.navigateTo(KUtils.createFragment("save_address", type));
    }

    /**
     * Only dates strictly earlier than now pass isValidDate; anything else shows the error toast
     * and leaves the view as it is.
     */
    void updateDate(Date date) {
        if (isValidDate(date)) {
            getViewState().updateDate(dateFormat.format(date));
        } else {
            KUtils.showToast(context, context.getResources().getString(R.string.birth_dialog_error));
        }
    }

    /**
     * Logging out is refused while the saved order status is past INITIAL; only a toast is shown
     * and nothing is reset.
     */
    void logout() {
        if (KUtils.readOrderStatus(preferences).getStage() != OrderStage.INITIAL) {
            KUtils.showToast(context, context.getResources().getString(R.string.wrong_msg_logout));
            return;
        }

        createOrderManager.updateStateUI(new StateUI());
        tokenManager.removeToken();
        // Clearing also removes "lang", so lang() falls back to "en" afterwards. The put comes
        // after the clear, so "user" ends up present with an empty value.
        preferences.edit().clear().apply();
        preferences.edit().putString("user", "").apply();
        router.newRootScreen(KUtils.createFragment("root"));
    }

    /**
     * Sends the five profile fields as one map. The button stays hidden while the request runs. On
     * success the name is stored under "user" and navigation restarts at the root screen. On
     * failure the error is only logged, and doFinally brings the button back in both cases.
     */
    public void saveUserData(String family, String name, String mail, String sex, String birthdate) {
        Map<String,Object> map = new HashMap<>();
        map.put("family", family);
        map.put("name", name);
        map.put("mail", mail);
        map.put("sex", sex);
        map.put("birthdate", birthdate);
        compositeDisposable.add(
                interactor.updateAccountData(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().hideButton())
                        .doFinally(() -> getViewState().showButton())
                        .subscribe(body -> {
                                    preferences.edit().putString("user", name).apply();

                                    router.newRootScreen(KUtils.createFragment("root"));
                                }
                                , e -> Timber.e(e))
        );
    }


    /**
     * Without a stored token, no request is made and only the error toast is shown. Otherwise the
     * request carries the user id, the token and the language code. On success a toast is shown
     * and logoutManager.reset() runs.
     */
    public void deleteAccount(){
        Token token = tokenManager.getToken();
        if (token != null) {
            Map<String,Object> map = new HashMap<>();
            map.put("user_id", token.getUser_id());
            map.put("user_token", token.getUser_token());
            map.put("lang", lang());
            compositeDisposable.add(
                    interactor.deleteAccount(map)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(disposable -> getViewState().hideButton())
                            .doFinally(() -> getViewState().showButton())
                            .subscribe(body -> {
                                        getViewState().onShowToast(R.string.msg_account_deleted_success);
                                        logoutManager.reset();
                                    }
                                    , e -> {
                                        Timber.e(e);
                                        getViewState().onShowToast(R.string.msg_an__error_occurred);
                                    })
            );
        } else {
            getViewState().onShowToast(R.string.msg_an__error_occurred);
        }
    }

    public void goToRoot() {
        router.newRootScreen(KUtils.createFragment("root"));
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops pending callbacks from reaching the view-state
        // after teardown.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private boolean isValidDate(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar dateToValidate = Calendar.getInstance();
        dateToValidate.setTime(date);
        // Calendar.compareTo returns exactly 1 only when today is later than the given instant.
        // For example, a date one day ahead gives -1 and is rejected, while an earlier time on the
        // current day passes.
        return today.compareTo(dateToValidate) == 1;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private String lang() {
        // A missing key reads as 0: stored value 1 gives "ru", 2 gives "az", and every other value
        // gives "en".
        int lang = preferences.getInt("lang", 0);
        switch (lang) {
            case 1:
                return "ru";
            case 2:
                return "az";
            default:
                return "en";
        }
    }
}
