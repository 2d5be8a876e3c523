/*
 * Runs the splash startup sequence. After a two-second delay it checks connectivity, checks
 * location settings, loads the account and stores whether the user is corporate. It then either
 * refreshes the session token for a logged-in user or navigates onward. The token refresh chains
 * an add-user request and a token request, and each of its outcomes ends in proceedToNextScreen,
 * which a flag limits to a single navigation.
 */
package az.taxi189.ui.launch;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import az.taxi189.api.services.LoginService;
import az.taxi189.entity.Account;
import az.taxi189.entity.TokenResponse;
import az.taxi189.entity.User;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.experiment.ExperimentManager;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.LocationSettings;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class LaunchPresenter extends MvpPresenter<LaunchView> {

  private Disposable timerDisposable;
  /**
   * Set after the first navigation; any later call to proceedToNextScreen returns at once.
   */
  private boolean proceeded;

  private final CompositeDisposable composite = new CompositeDisposable();

  private final TokenManager tokenManager;
  private final LoginService loginService;
  /**
   * Guards refreshToken so only the first call sends requests. It is set before the requests start
   * and never reset, so a failed refresh is not repeated by this presenter.
   */
  private final AtomicReference<Boolean> isRefreshTokenInvoked = new AtomicReference<>(false);

  @Inject
  Context context;

  @Inject
  Router router;
  @Inject
  MainInteractor interactor;
  @Inject
  SharedPreferences preferences;

  @Inject
  LaunchPresenter(Context context, Router router, LoginService loginService, TokenManager tokenManager) {
    this.context = context;
    this.router = router;
    // Built from the constructor's context, because field injection has not run yet at this point.
    rxLocation = new RxLocation(context);
    this.loginService = loginService;
    this.tokenManager = tokenManager;
  }

  private final RxLocation rxLocation;

  public void loading() {
    LocationRequest request = new LocationRequest();
    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    rxLocation.location();
    LocationSettings settings = rxLocation.settings();

    // Chain: wait 2 s, check connectivity, fail with NetworkErrorException when offline, check
    // location settings for the high-accuracy request, then load the account. The switch to the
    // main thread happens before the offline check.
    timerDisposable = Observable.timer(2, TimeUnit.SECONDS)
        .flatMap(__ -> hasInternetConnection())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(hasInternetConnection -> {
          if (!hasInternetConnection)
            throw new NetworkErrorException();
          else
            return Observable.just(true);
        })
        .flatMap(__ -> settings.checkAndHandleResolution(request).toObservable())
        .flatMap(__ -> getAccount().toObservable())
        .subscribe(user -> {
          preferences.edit().putBoolean("corp", user.isCorporative() == 1).apply();
          if (KUtils.isUserLoggedIn(preferences))
            refreshToken();
          else
            proceedToNextScreen();
        }, (e) -> {
          // Only the offline case stops here with a dialog. Any other error, such as a failed
          // settings check or account load, still continues to token refresh or navigation, but
          // without updating corp.
          if (e instanceof NetworkErrorException)
            getViewState().showErrorMessage();
          else {
            if (KUtils.isUserLoggedIn(preferences))
              refreshToken();
            else
              proceedToNextScreen();
          }
          Timber.e(e);
        });
  }

  private void proceedToNextScreen() {
    if (proceeded) return;

    boolean isForceLoginExperimentEnabled = ExperimentManager.getForceLoginExperimentEnabled();
    boolean isUserLoggedIn = KUtils.isUserLoggedIn(preferences);

    // Login is forced only when the experiment is on and the user is logged out. With the
    // experiment off, the root screen always replaces the splash.
    if (isForceLoginExperimentEnabled && !isUserLoggedIn) {
      getViewState().showLogin();
    } else {
      router.replaceScreen(KUtils.createFragment("root"));
    }

    proceeded = true;
  }

  private Observable<Boolean> hasInternetConnection() {
    // This emits only once: startWith(0L) gives an immediate item and take(1) completes after it,
    // so the 15-second interval never fires.
    return Observable.interval(15, TimeUnit.SECONDS)
        .startWith(0L)
        .take(1)
        .map(__ -> {
          ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
          if (connectivityManager == null) {
            return false;
          }
          NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
          return networkInfo != null && networkInfo.isConnectedOrConnecting();
        });
  }

  private Single<User> getAccount() {
    // subscribeOn applies to the whole chain wherever it sits, so the request runs on the io
    // scheduler while the map runs on the main thread.
    return interactor.getAccount()
        .observeOn(AndroidSchedulers.mainThread())
        .map(Account::getData)
        .subscribeOn(Schedulers.io());
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
    }
    // Disposing composite also cancels in-flight token requests, and anything added to it
    // afterwards is disposed immediately.
    composite.dispose();
  }

  private void refreshToken() {
    if (isRefreshTokenInvoked.get()) {
      return;
    }

    isRefreshTokenInvoked.set(true);

    Map<String, Object> createParams = new HashMap<>();
    createParams.put("city_id", 5);

    createParams.put("lang", lang());
    createParams.put("phone", "994" + preferences.getString("phone", ""));
    createParams.put("platform", 0);
    createParams.put("app_version", "4.0.9");

    Map<String, Object> tokenParams = new HashMap<>();
    // user_id is sent only when a token is already stored. confirmcode comes from the SAVED_OTP
    // preference and is null when that key is absent.
    if (tokenManager.getToken() != null)
      tokenParams.put("user_id", tokenManager.getToken().getUser_id());
    tokenParams.put("city_id", 5);
    tokenParams.put("lang", lang());
    tokenParams.put("confirmcode", preferences.getString("SAVED_OTP", null));
    tokenParams.put("platform", 0);
    tokenParams.put("app_version", "4.0.9");


    // The token request starts only after addUser succeeds. Each request retries only on
    // SocketTimeoutException, and errCount starts at 1, so a timeout on attempts 1 and 2 retries
    // while a third goes to the error handler.
    composite.add(loginService.addUser(createParams)
      .retry((errCount, throwable) -> errCount < 3 && throwable instanceof SocketTimeoutException)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(users -> {
        composite.add(loginService.askForToken(tokenParams)
          .retry((errCount, throwable) -> errCount < 3 && throwable instanceof SocketTimeoutException)
          .subscribeOn(Schedulers.io())
          .map(TokenResponse::getToken)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(token -> {
            // The token is saved before navigating so the next screen can use it; if either
            // request fails, navigation still happens without saving a token.
            tokenManager.saveToken(token);
            proceedToNextScreen();
          }, e -> {
            Timber.e(e);
            proceedToNextScreen();
          }));
    }, e -> {
      Timber.e(e);
      proceedToNextScreen();
    }));
  }

  private String lang() {
    // Maps the stored lang index to a code: 1 gives ru and 2 gives az, while the default 0 or any
    // other value gives en.
    switch (preferences.getInt("lang", 0)) {
      case 1:
        return "ru";

      case 2:
        return "az";
    }
    return "en";
  }
}
