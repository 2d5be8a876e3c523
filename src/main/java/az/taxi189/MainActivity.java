/*
 * Hosts a fragment container and a side drawer: it injects its managers from SERVER_SCOPE, applies
 * the saved language, picks the first screen, and wires manager streams to the drawer, to state
 * saving and to logout. Navigation goes through a Cicerone navigator that is attached only while
 * the activity is resumed, while connectivity polling, the push token upload and logout listening
 * live until destruction. Back presses are routed by the current fragment type, with drawer
 * closing, a press-twice-to-exit window of four seconds, and delegation to fragments. The data URI
 * of each incoming intent is parsed into a shared LatLng holder and may reset navigation to the
 * root screen.
 */
package az.taxi189;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import az.taxi189.dialog.LoadingDialog;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LoadingManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.UpdateMenuManager;
import az.taxi189.managers.experiment.ExperimentManager;
import az.taxi189.state.StateUI;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.about.AboutFragment;
import az.taxi189.ui.account.AccountFragment;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.addDeposit.AddDepositFragment;
import az.taxi189.ui.auth.RegistrationFragment;
import az.taxi189.ui.auth.verification.VerificationFragment;
import az.taxi189.ui.cancel.CancelFragment;
import az.taxi189.ui.contact.ContactFragment;
import az.taxi189.ui.corporativeMode.CorporativeFragment;
import az.taxi189.ui.depositCodeEnter.DepositCodeEnterFragment;
import az.taxi189.ui.faq.FaqFragment;
import az.taxi189.ui.feedback.FeedbackFragment;
import az.taxi189.ui.free_ride.FreeRideFragment;
import az.taxi189.ui.history.HistoryFragment;
import az.taxi189.ui.invite.InviteFragment;
import az.taxi189.ui.menuDeposit.DepositMenuFragment;
import az.taxi189.ui.menuPaymentMethod.PaymentTypeFragment;
import az.taxi189.ui.order_history.OrderHistoryParentFragment;
import az.taxi189.ui.order_history_details.OrderHistoryDetailsFragment;
import az.taxi189.ui.paymentType.CardFragment;
import az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeFragment;
import az.taxi189.ui.pricing.PricingFragment;
import az.taxi189.ui.promoCode.PromoCodeFragment;
import az.taxi189.ui.promoCode.selectPromoCode.SelectPromoCodeFragment;
import az.taxi189.ui.promo_details.PromoDetailsFragment;
import az.taxi189.ui.root.NewRootFragment;
import az.taxi189.ui.root.RootFragment2;
import az.taxi189.ui.saveAddress.SaveAddressFragment;
import az.taxi189.utils.GlobalHolder;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.LocaleHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;

public class MainActivity extends MvpAppCompatActivity {
    /**
     * Request code sent with the location permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 333;
    /**
     * Request code handed to the in-app update flow in handleInAppUpdates.
     */
    private static final int REQUEST_CODE_UPDATE = 4561;
    /**
     * Intent extra key; logoutUser sets it to true and shouldSkipSplash reads it, so a restarted
     * activity opens the root screen instead of the launch screen.
     */
    public static final String SKIP_SPLASH_SCREEN = "SKIP_SPLASH_SCREEN";
    private static final String STATE_SCREEN_NAMES = "state_screen_names";
    /**
     * Replaces fragments inside R.id.main_container. It receives router commands only while
     * registered with navigatorHolder, between onResumeFragments and onPause, but onCreate and the
     * Feedback back press also apply commands to it directly.
     */
    private final Navigator navigator = new AppNavigator(this, R.id.main_container, getSupportFragmentManager());

    /**
     * Bound by ButterKnife.bind in onCreate; it is also the anchor view for every Snackbar here.
     */
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawer;

    @BindView(R.id.main_container)
    FrameLayout container;

    @Inject
    NavigatorHolder navigatorHolder;
    @Inject
    MenuManager menuManager;
    @Inject
    FileManager fileManager;
    @Inject
    CreateOrderManager createOrderManager;
    @Inject
    UpdateMenuManager updateMenuManager;
    @Inject
    SharedPreferences preferences;
    @Inject
    LoadingManager loadingManager;
    @Inject
    MainInteractor interactor;
    @Inject
    LogoutManager logoutManager;
    @Inject
    TokenManager tokenManager;
    @Inject
    Router router;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; the initial 0 makes
     * the first press always fall outside the four-second window.
     */
    private long lastPressed = 0;
    /**
     * Time at which polling first saw the network down in the current outage. 0 means online or
     * not yet recorded, and it goes back to 0 on the next connected check.
     */
    private long lastConnection = 0;
    private LoadingDialog dialog;
    /**
     * Holds the subscriptions that last until onDestroy: the push token upload, connectivity
     * polling and the logout stream.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Holds the subscriptions made in onResumeFragments. onPause clears it, so each resume starts
     * with exactly one subscription per stream, and using clear rather than dispose keeps it
     * reusable.
     */
    private final CompositeDisposable resumeDisposable = new CompositeDisposable();
    /**
     * True between onResume and onPause.
     */
    private boolean isAppForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because setLang below already reads preferences, and every
        // later step uses injected managers.
        Scope scope = Toothpick.openScopes("SERVER_SCOPE");
        Toothpick.inject(this, scope);
        dialog = new LoadingDialog();
        // The locale is applied before setContentView so the layout inflates with strings in the
        // chosen language.
        setLang();
        setContentView(R.layout.activity_main);
        // ButterKnife.bind needs the inflated layout, so it follows setContentView; drawer and
        // container are null before this line.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // When Firebase supplies the push token, the stored copy is replaced only if it differs.
        // The token is sent to the server only when a user is stored, so without a user it is only
        // cached. Because apply updates the in-memory preferences at once, the re-read below
        // already sees the new token.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
            Timber.e("Firebase token received");
            String fb = preferences.getString("firebase token", "");
            String user = preferences.getString("user", "");
            if (!TextUtils.equals(fb, s)) {
                preferences.edit().putString("firebase token", s).apply();
            }
            if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(user)){
                HashMap<String, Object> map = new HashMap<>();
                String push_token = preferences.getString("firebase token", "");
                if (!TextUtils.isEmpty(push_token)) {
                    Timber.tag("tokennn").d("push token present");
                    map.put("pushid", push_token);
                    // The upload runs on the io scheduler and its response is only logged;
                    // failures are logged too and never retried.
                    disposable.add(interactor.saveFirebaseToken(map)
                            .subscribeOn(Schedulers.io())
                            .subscribe(pushResponseBodyBody -> {
                                Timber.tag("update tokenFb main").i(pushResponseBodyBody.string());
                            }, error -> {
                                Timber.e(error);
                            }));
                }
            }
        });
        // Only open and close events are acted on, forwarded to menuManager.open and close;
        // sliding and state changes are ignored.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                menuManager.open();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                menuManager.close();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Location permission is requested at each creation while fine location is missing; the
        // outcome arrives in onRequestPermissionsResult.
        if (!isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermission();
        }
        // Only a fresh start places the first screen. After recreation the fragment manager
        // restores the previous fragment, and replacing it would discard that state. The skip flag
        // chooses between the root and launch screen keys.
        if (savedInstanceState == null)
            navigator.applyCommands(new Command[]{
                    new Replace(KUtils.createFragment(shouldSkipSplash() ? "root" : "launch", 1))
            });
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Network not available");
        builder.setMessage("Please, check your network connection to proceed");
        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent callnet_intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            if (callnet_intent.resolveActivity(getPackageManager()) != null) {
                startActivity(callnet_intent);
            }
        });
        // Poll connectivity; after 3 minutes offline offer the wireless settings
        Observable<Long> longObservable = Observable.interval(5, TimeUnit.SECONDS);
        // Because observeOn comes first, both the connectivity check and the Snackbar run on the
        // main thread. Example: the network drops, and the first offline tick records
        // lastConnection. Once more than 180000 ms have passed, every tick shows the Snackbar
        // again, so it reappears every 5 s until a connected tick resets lastConnection to 0.
        disposable.add(longObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(aVoid -> {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) MainActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    return Observable.just(activeNetwork != null && activeNetwork.isConnected());
                }).subscribe(isConnected -> {
                    if (!isConnected) {
                        if (lastConnection == 0) {
                            lastConnection = new Date().getTime();
                        }
                        if((System.currentTimeMillis() - lastConnection) > 1000 * 60 * 3) {
                            Snackbar.make(drawer, "Network not available. Please, check your network connection to proceed.", 3000)
                                    .setAction("Ok",
                                            v -> {
                                                Intent callnet_intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                                if (callnet_intent.resolveActivity(getPackageManager()) != null) {
                                                    startActivity(callnet_intent);
                                                }
                                            })
                                    .show();
                        }
                    } else {
                        lastConnection = 0;
                    }
                }));
        EventLogger.logFirstLaunch();
        // The launch intent's data is parsed here too, but only onNewIntent navigates because of
        // it.
        checkForExtrasInIntent(getIntent(), false);
        handleInAppUpdates();
        subscribeToLogOutManager();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the one in shouldSkipSplash, see the
        // newest intent.
        setIntent(intent);
        checkForExtrasInIntent(intent, true);
    }

    /**
     * Both branches post to the drawer's message queue, so the change runs after the work already
     * queued there; opening also hides the soft keyboard.
     */
    private void openDrawer(boolean open) {
        try {
            if (open) {
                drawer.post(() -> {
                    drawer.openDrawer(GravityCompat.START);
                    closeKeyboard();
                });

            } else {
                drawer.post(() -> drawer.closeDrawer(GravityCompat.START));
            }
        } catch (IllegalArgumentException ignored) {

        }
    }

    /**
     * Called for each UI state that createOrderManager emits while the activity is resumed. It
     * writes the whole state to StateUI.FILE_NAME_UI_STATE, which onBackPressed reads back, and an
     * IOException is only printed.
     */
    private void saveStateUI(StateUI stateUI) {
        try {
            Log.i("StateUI STATE", stateUI.getStatus().toString());
            Log.i("StateUI ADDRESS SIZE", stateUI.getAddresses().size() + "");
            fileManager.writeFile(stateUI, StateUI.FILE_NAME_UI_STATE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard for the focused view; with no focused view nothing happens.
     */
    public void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Unlocks the drawer for the fragment types listed in isDrawerAvailableForFragment and locks
     * it closed for any other, including when no fragment is shown.
     */
    private void updateDrawer() {
        Fragment current = getCurrentFragment();
        enableDrawer(isDrawerAvailableForFragment(current));
    }

    /**
     * Locking also hides the keyboard; LOCK_MODE_LOCKED_CLOSED closes an open drawer and blocks
     * swipes until it is unlocked.
     */
    private void enableDrawer(boolean enable) {
        if (enable)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
        else {
            closeKeyboard();
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
        }
    }

    /**
     * Returns the fragment now shown in main_container, or null before the first one is added.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Works as a whitelist: only the listed fragment types return true, so a null fragment or any
     * screen not listed gets a locked drawer and a different back-press branch. onBackPressed uses
     * the same list to pick its branch.
     */
    private boolean isDrawerAvailableForFragment(Fragment currentFragment) {
        if (currentFragment instanceof RegistrationFragment)
            return true;
        if (currentFragment instanceof VerificationFragment)
            return true;
        if (currentFragment instanceof RootFragment2)
            return true;
        if (currentFragment instanceof NewRootFragment)
            return true;
        if (currentFragment instanceof PricingFragment)
            return true;
        if (currentFragment instanceof CancelFragment)
            return true;
        if (currentFragment instanceof FeedbackFragment)
            return true;
        if (currentFragment instanceof AccountFragment)
            return true;
        if (currentFragment instanceof CorporativeFragment)
            return true;
        if (currentFragment instanceof DepositCodeEnterFragment)
            return true;
        if (currentFragment instanceof CardFragment)
            return true;
        if (currentFragment instanceof PromoCodeFragment)
            return true;
        if (currentFragment instanceof HistoryFragment)
            return true;
        if (currentFragment instanceof OrderHistoryParentFragment)
            return true;
        if (currentFragment instanceof OrderHistoryDetailsFragment)
            return true;

        if (currentFragment instanceof FreeRideFragment)
            return true;
        if (currentFragment instanceof DepositMenuFragment)
            return true;
        if (currentFragment instanceof SelectPromoCodeFragment)
            return true;
        if (currentFragment instanceof PromoDetailsFragment)
            return true;

        if (currentFragment instanceof InviteFragment)
            return true;
        if (currentFragment instanceof AddDepositFragment)
            return true;

        if (currentFragment instanceof PaymentTypeFragment)
            return true;
        if (currentFragment instanceof SelectPaymentTypeFragment)
            return true;
        if (currentFragment instanceof SaveAddressFragment)
            return true;
        if (currentFragment instanceof FaqFragment)
            return true;
        if (currentFragment instanceof FreeRideFragment)
            return true;
        if (currentFragment instanceof ContactFragment)
            return true;
        if (currentFragment instanceof AboutFragment)
            return true;
        return false;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Cicerone delivers router commands only to a registered navigator, and commands sent
        // while none is registered wait until one is. The navigator is therefore attached once
        // fragments have resumed and removed again in onPause.
        navigatorHolder.setNavigator(navigator);
        // These subscriptions live until onPause.
        resumeDisposable.add(menuManager
                .state
                .subscribe(this::openDrawer)
        );
        // Each UI state emitted while the activity is resumed is written to file through
        // saveStateUI.
        resumeDisposable.add(createOrderManager
                .state
                .subscribe(this::saveStateUI)
        );
    }

    private void subscribeToLogOutManager() {
        // Logout events are observed on the main thread because logoutUser starts an activity and
        // finishes the task; this subscription lasts until onDestroy.
        disposable.add(logoutManager.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::logoutUser));
    }

    /**
     * Resets the app to a logged-out state. The order state is replaced by a new StateUI, the
     * token is removed, and every preference is cleared, including language and push token, before
     * user is set to an empty string. The task is then finished and a new activity is started with
     * SKIP_SPLASH_SCREEN: AuthActivity when the force-login experiment is on, otherwise a fresh
     * MainActivity that opens the root screen directly. The Boolean argument is ignored.
     */
    private void logoutUser(Boolean userInfo) {
        createOrderManager.updateStateUI(new StateUI());
        tokenManager.removeToken();
        tokenManager.removeToken();
        preferences.edit().clear().apply();
        preferences.edit().putString("user", "").apply();
        KUtils.writeSelectedSpecificityIds(preferences, new ArrayList<>());
        Class mClass = ExperimentManager.getForceLoginExperimentEnabled() ? AuthActivity.class : MainActivity.class;
        Intent mStartActivity = new Intent(getApplicationContext(), mClass);
        mStartActivity.putExtra(SKIP_SPLASH_SCREEN, true);
        // finishAffinity closes this activity and those below it in the task, so the activity
        // started next is the only one left.
        finishAffinity();
        startActivity(mStartActivity);
        Timber.tag("HERE").e("logoutUser");
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAppForeground = true;
    }

    @Override
    protected void onPause() {
        // Detaching the navigator means router commands issued while paused are held until the
        // next onResumeFragments; the resume-only subscriptions end here as well.
        navigatorHolder.removeNavigator();
        resumeDisposable.clear();
        isAppForeground = false;
        super.onPause();
    }

    private boolean isPermissionGranted(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both fine and coarse location under PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array means the request was interrupted, and the default handling gets
        // it. Otherwise only the first result, fine location, is checked; a denial opens this
        // app's system details page in a new task.
        if (grantResults.length == 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Timber.i("Location permission true");
                    } else {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + this.getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling depends on the current fragment. An open drawer is closed first.
        // Drawer-enabled fragments other than FeedbackFragment follow the exit or stack rules
        // below. FeedbackFragment is replaced by the root screen. Any other BaseFragment handles
        // the press itself, and a fragment that matches none of these consumes the press with no
        // effect.
        Fragment f = getCurrentFragment();
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.post(() -> drawer.closeDrawer(GravityCompat.START));
        else if (isDrawerAvailableForFragment(f) && !(f instanceof FeedbackFragment)) {
            if (f instanceof RootFragment2) {
                StateUI state;
                try {
                    // The saved UI state is read back; if the file cannot be read, a new StateUI
                    // is used instead.
                    state = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
                } catch (IOException e) {
                    state = new StateUI();
                }
                // Outside the four-second window the press posts back_pressed on the EventBus;
                // with no addresses it also records the time and shows the exit hint. Inside the
                // window the default back runs. With addresses present lastPressed is left
                // unchanged, so repeated presses keep posting the event without exiting.
                if ((System.currentTimeMillis() - lastPressed) > 4000L) {
                    if (state.getAddresses().size() == 0) {
                        lastPressed = System.currentTimeMillis();
                        showMessage(getString(R.string.press_again_to_exit));
                    }
                    EventBus.getDefault().post("back_pressed");
                } else {
                    super.onBackPressed();
                }
            } else if (f instanceof NewRootFragment) {
                NewRootFragment newRootFragment = (NewRootFragment) f;
                // An expanded bottom sheet is collapsed first; in the initial stage any added
                // waypoints are reset next; only after both does the double-press exit rule apply.
                if (newRootFragment.isBottomSheetExpanded()) {
                    newRootFragment.collapseBottomSheet();
                } else {
                    if (newRootFragment.isInInitialStage()) {
                        if (newRootFragment.hasAddedWaypoints()) {
                            newRootFragment.resetWaypoints();
                        } else {
                            handleBackPressedWithLastPressedTime();
                        }
                    } else {
                        handleBackPressedWithLastPressedTime();
                    }
                }
            } else {
                // Other drawer-enabled fragments pop normally and then ask updateMenuManager to
                // refresh.
                super.onBackPressed();
                updateMenuManager.update();
            }
        } else if (f instanceof FeedbackFragment) {
            // FeedbackFragment is replaced by the root screen instead of being popped.
            navigator.applyCommands(new Command[]{
                    new Replace(KUtils.createFragment("root", 1))
            });
        } else if (f instanceof BaseFragment) {
            ((BaseFragment) f).onBackPressed();
        }

    }

    /**
     * Example: a press at t=10000 ms is more than 4000 ms after the initial 0, so it stores 10000,
     * shows the hint and posts back_pressed. A press at 12500 ms comes 2500 ms later and finishes
     * the task, while one at 15000 ms would start a new window.
     */
    private void handleBackPressedWithLastPressedTime() {
        if ((System.currentTimeMillis() - lastPressed) > 4000L) {
            lastPressed = System.currentTimeMillis();
            showMessage(getString(R.string.press_again_to_exit));
            EventBus.getDefault().post("back_pressed");
        } else {
            finishAffinity();
        }
    }

    /**
     * Short Snackbar of 1000 ms anchored on the drawer.
     */
    private void showMessage(String message) {
        Snackbar.make(drawer, message, 1000).show();
    }

    /**
     * Reads the language id stored under lang. -1 means none is stored yet, so the id is derived
     * from the system locale's language and persisted. The id is then mapped to a Locale, written
     * into this activity's resource configuration and made the JVM default, so both resource
     * lookups and default-locale formatting use it.
     */
    public void setLang() {
        int langId = preferences.getInt("lang", -1);
        if (langId == -1) {
            langId = LocaleHelper.getLanguageFromId(Resources.getSystem().getConfiguration().locale.getLanguage());
            preferences.edit().putInt("lang", langId).apply();
        }
        Locale myLocale = LocaleHelper.getLanguageFromId(langId);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Below API 17 setLocale is unavailable, so the public locale field is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);
        Locale.setDefault(myLocale);
    }

    /**
     * Checks connectivity once, when called rather than on subscription, and wraps the answer in a
     * one-item Observable; no active network counts as offline.
     */
    public Observable<Boolean> isOnline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) MainActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return Observable.just(activeNetwork != null && activeNetwork.isConnected());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the polling, any pending push token upload and the logout subscription;
        // anything added to a disposed composite is disposed at once.
        disposable.dispose();
    }

    /**
     * Stores the LatLng parsed from the intent's data in GlobalHolder on every call. For intents
     * arriving through onNewIntent, a NewRootFragment on screen handles the value itself; any
     * other screen leads to a new root stack.
     */
    private void checkForExtrasInIntent(Intent intent, boolean isInNewIntent) {
        GlobalHolder.extraLatLng = KUtils.tryParseGeoUriForLatLng(intent.getData());
        Fragment currentFrag = getCurrentFragment();
        if (isInNewIntent) {
            if (currentFrag instanceof NewRootFragment) {
                ((NewRootFragment) currentFrag).handleExtraLatLng();
            } else {
                navigateToRoot();
            }
        }
    }

    private void navigateToRoot() {
        // newRootScreen clears the router's back stack and shows the root screen; because it goes
        // through navigatorHolder, it waits for a registered navigator.
        router.newRootScreen(KUtils.createFragment("root"));
    }

    /**
     * False unless the starting intent carries SKIP_SPLASH_SCREEN set to true, as the restart in
     * logoutUser does.
     */
    private boolean shouldSkipSplash() {
        return getIntent().getBooleanExtra(SKIP_SPLASH_SCREEN, false);
    }

    /**
     * Starts a blocking immediate update only when an update is available, immediate updates are
     * allowed, and the store has reported it for at least two days. A null staleness or a count of
     * 0 or 1 skips it. A failure to launch the flow is only logged.
     */
    private void handleInAppUpdates() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        Integer daysSinceStaleness = appUpdateInfo.clientVersionStalenessDays();
                        if (daysSinceStaleness != null && daysSinceStaleness >= 2) {
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.IMMEDIATE,
                                        this,
                                        REQUEST_CODE_UPDATE);
                            } catch (IntentSender.SendIntentException e) {
                                Timber.e(e);
                            }
                        }
                    }
                });
    }
}
