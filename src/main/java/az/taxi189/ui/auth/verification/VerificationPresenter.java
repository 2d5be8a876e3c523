/*
 * Drives the SMS code verification screen. checkIn sends the code, stores the returned token, then
 * sends the saved push token and loads the account in sequence, and finally stores user flags and
 * moves the view on or to registration; failures are counted so every third one adds a dialog.
 * resendSms allows a new code request only after 20 seconds, using a timestamp in
 * SharedPreferences, and on success starts a 60-second countdown that reports each second to the
 * view. All subscriptions share one CompositeDisposable and the countdown is a single field, both
 * released in onDestroy.
 */
package az.taxi189.ui.auth.verification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.api.services.LoginService;
import az.taxi189.entity.Account;
import az.taxi189.entity.TokenResponse;
import az.taxi189.entity.User;
import az.taxi189.entity.UserRegistration;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FavouritesManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.UpdateRootManagaer;
import az.taxi189.ui.root.DestinationsHolder;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class VerificationPresenter extends MvpPresenter<VerificationView> {

    private final CreateOrderManager createOrderManager;
    private final FileManager fileManager;
    private final UpdateRootManagaer rootManagaer;
    private final MainInteractor interactor;
    private final Router router;
    private final Context context;
    private final LoginService service;
    private final TokenManager tokenManager;
    private final SharedPreferences preferences;
    private final FavouritesManager favouritesManager;
    /**
     * Only one countdown exists at a time; startTimer cancels the previous one before replacing
     * it.
     */
    private CountDownTimer timer;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    VerificationPresenter(LoginService service,
                          Context context,
                          TokenManager tokenManager,
                          SharedPreferences preferences,
                          CreateOrderManager createOrderManager,
                          FileManager fileManager,
                          FavouritesManager favouritesManager,
                          UpdateRootManagaer rootManagaer,
                          MainInteractor interactor,
                          Router router) {
        this.service = service;
        this.context = context;
        this.tokenManager = tokenManager;
        this.preferences = preferences;
        this.createOrderManager = createOrderManager;
        this.fileManager = fileManager;
        this.rootManagaer = rootManagaer;
        this.interactor = interactor;
        this.router = router;
        this.favouritesManager = favouritesManager;
    }

    /**
     * Failed checkIn calls since the last incorrect-code dialog; any error counts, not only a
     * wrong code, and the count lives only as long as this presenter.
     */
    private int numberOfAttempts = 0;

    public void checkIn(String code, UserRegistration data) {

        Map<String, Object> params = new HashMap<>();

        params.put("user_id", data.getUserId());
        params.put("confirmcode", code);
        params.put("city_id", 5);
        params.put("lang", lang());
        params.put("platform", 0);
        params.put("app_version", "4.0.9");

        // retry passes a count starting at 1, so integer < 3 allows two retries (three requests in
        // all) and only for socket timeouts; any other error goes straight to the error callback.
        Disposable disposable = service
                .askForToken(params)
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> getViewState().showLoading())
                .map(TokenResponse::getToken)
                .flatMap(token -> {
                    // The token is stored before the push token and account requests run, so it
                    // stays saved even if either of them fails and the error branch runs.
                    tokenManager.saveToken(token);
                    return Single.just(true);
                })
                .flatMap(aBoolean -> sendFirebaseToken())
                .flatMap(aBoolean -> getUserData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    SharedPreferences.Editor editor = preferences.edit();
                    // corp is true only when isCorporative() equals 1; this flag and the entered
                    // code are saved for every user, before the name check below.
                    editor.putBoolean("corp", user.isCorporative() == 1);
                    editor.putString("SAVED_OTP", code);
                    editor.apply();

                    logCompleteRegistrationEvent(user);

                    rootManagaer.update();
                    favouritesManager.update();

                    // A non-blank name means the account is already set up, so name and phone are
                    // stored and the view proceeds; otherwise the same registration data is passed
                    // on to the registration screen.
                    if (!KUtils.isBlank(user.getName())) {
                        DestinationsHolder.INSTANCE.setShouldResetOrderIdBeforeNextCalculation(true);
                        editor.putString("user", user.getName());
                        editor.putString("phone", user.getPhone());
                        editor.apply();
                        getViewState().proceed();
                    } else
                        getViewState().goToRegistrationFragment(data);

                }, throwable -> {
                    // every third failed attempt shows the dialog and restarts the count
                    if (++numberOfAttempts == 3) {
                        numberOfAttempts = 0;
                        getViewState().incorrectDialog();
                    }

                    // Runs on every failure, including the third, so the dialog and the
                    // incorrect-code state can appear together.
                    getViewState().hideLoading();
                    getViewState().incorrectCode();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The last send time defaults to 0, so the first call always passes the check. Seconds are
     * truncated: a send 12.7 s ago gives 12, not above 20, so the toast shows 20 - 12 = 8; a full
     * 21 s must pass before another request.
     */
    public void resendSms(UserRegistration data) {
        long lastSendSmsTimeStamp = preferences.getLong("sms timer", 0);
        long differenceInSeconds = (System.currentTimeMillis() - lastSendSmsTimeStamp) / 1000;

        if (differenceInSeconds > 20) {
            Map<String, Object> params = new HashMap<>();
            params.put("city_id", 5);
            params.put("user_id", data.getUserId());
            params.put("lang", lang());
            params.put("platform", 0);
            params.put("app_version", "4.0.9");
            Disposable disposable = service.sendCode(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getViewState().showMessage(context.getResources().getString(R.string.resend_sms));
                        startTimer();
                        // The timestamp is written only after a successful send, so a failed
                        // request, which is only logged, does not start the 20-second wait.
                        preferences.edit().putLong("sms timer", System.currentTimeMillis()).apply();
                    }, Timber::e);
            compositeDisposable.add(disposable);
        } else
            Toast.makeText(context, String.format(Locale.getDefault(), context.getString(R.string.request_sms_timer), 20 - differenceInSeconds), Toast.LENGTH_SHORT).show();
    }

    public void startTimer() {
        if (timer != null)
            timer.cancel();

        // Counts down 60 seconds with a tick each second; onTick receives the milliseconds left
        // until finish.
        timer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long l) {
                getViewState().onTimerTick(l);
            }

            @Override
            public void onFinish() {
                getViewState().onTimerFinished();
            }
        }.start();
        getViewState().onTimerStarted();
    }

    /**
     * With no stored push token (a missing key reads as empty) the request is skipped and true is
     * emitted at once, so checkIn continues either way.
     */
    private Single<Boolean> sendFirebaseToken() {
        Map<String, Object> params = new HashMap<>();
        String firebaseToken = preferences.getString("firebase token", "");

        if (!TextUtils.isEmpty(firebaseToken)) {
            params.put("pushid", firebaseToken);

            return interactor
                    .saveFirebaseToken(params)
                    .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                    .subscribeOn(Schedulers.io())
                    .flatMap(body -> Single.just(true));
        } else {
            return Single.just(true);
        }
    }

    /**
     * Same retry rule as checkIn; the map to User runs after observeOn, on the main thread.
     */
    private Single<User> getUserData() {
        return interactor.getAccount()
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(Account::getData);
    }

    /**
     * Stored value 1 gives ru, 2 gives az, and anything else, including an unset 0, gives en.
     */
    private String lang() {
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

    public void logCompleteRegistrationEvent(User data) {
        EventLogger.logUserRegister(data);
    }

    /**
     * Disposing stops any running chain from reaching the view after destruction, and cancelling
     * the countdown stops its ticks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        if (timer != null)
            timer.cancel();
    }
}
