/*
 * Drives the side navigation menu. On first view attach it pushes the stored user name, phone,
 * corporate flag and locale country to the view. It then keeps them current by listening to
 * SharedPreferences changes. Menu actions arrive as goToScreen, registration, deleteCorporate and
 * logout, which route through the Cicerone Router or show a toast, and mostly close the menu
 * through MenuManager. Rx subscriptions to the menu managers and network calls all go into one
 * CompositeDisposable, which onDestroy clears before unregistering the preference listener.
 */
package az.taxi189.ui.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.entity.CashbackResponseData;
import az.taxi189.entity.events.CorporateMode;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.UpdateMenuManager;
import az.taxi189.ui.root.DestinationsHolder;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.LocaleHelper;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

public class NavigationPresenter extends MvpPresenter<NavigationView> implements
        SharedPreferences.OnSharedPreferenceChangeListener {


    private static final String TAG = "NavigationPresenter";
    private final Router router;
    private final MenuManager menuManager;
    private final SharedPreferences preferences;
    private final MainInteractor interactor;
    private final Context context;
    private final UpdateMenuManager updateMenuManager;
    private final FileManager fileManager;
    private final TokenManager tokenManager;
    private final LogoutManager logoutManager;
    /**
     * Holds every subscription made here so onDestroy can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Inject
    NavigationPresenter(Router router,
                        MenuManager menuManager,
                        SharedPreferences preferences,
                        MainInteractor interactor,
                        Context context,
                        UpdateMenuManager updateMenuManager,
                        FileManager fileManager,
                        TokenManager tokenManager,
                        LogoutManager logoutManager
    ) {
        this.router = router;
        this.menuManager = menuManager;
        this.preferences = preferences;
        this.interactor = interactor;
        this.context = context;
        this.updateMenuManager = updateMenuManager;
        this.fileManager = fileManager;
        this.tokenManager = tokenManager;
        this.logoutManager = logoutManager;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Every true emitted by UpdateMenuManager sends the view back to root through
        // updateNavigationMenu; false is ignored.
        compositeDisposable.add(updateMenuManager.state.subscribe(this::updateNavigationMenu));
        // The user label is pushed only when a "user" entry is already stored.
        if (preferences.contains("user")) {
            String localUser = preferences.getString("user", "Full name");
            getViewState().userInfo(localUser);
        }
        // Registering before the initial push means later edits to these preferences reach the
        // view through onSharedPreferenceChanged.
        preferences.registerOnSharedPreferenceChangeListener(this);
        getUserSettings(preferences);
        getLocaleLang(preferences);
        // getUserSettings has already queued goToRoot; under AddToEndSingleStrategy the view state
        // keeps only one such command.
        getViewState().goToRoot();
        // Each true from MenuManager reloads the cashback balance; false does nothing and errors
        // are only printed.
        compositeDisposable.add(menuManager.state.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            if (b) {
                loadCashBack();
            }
        }, Throwable::printStackTrace));
    }

    /**
     * A screen counts as needing registration when it is one of the six names below and "user" is
     * missing or empty. For example, "history" with no stored user opens registration. "root" uses
     * backTo to return to a root already on the stack rather than pushing another, and any other
     * name is pushed with navigateTo. The menu closes on every path.
     */
    void goToScreen(String screenName) {
        // These screens require a registered user
        if ((screenName.equals("corporative_mode") || screenName.equals("history") ||
                screenName.equals("add_payment_select") || screenName.equals("select_promo_code") ||
                screenName.equals("free_ride") || screenName.equals("invite")) &&
                (preferences.getString("user", "").equals(""))) {
            getViewState().goToregistration();
            menuManager.close();
        } else {
            if(screenName.equals("root")){
                router.backTo(KUtils.createFragment(screenName));
            }else {
                router.navigateTo(KUtils.createFragment(screenName));
            }
            menuManager.close();

        }

    }

    /**
     * With no stored user this opens registration; otherwise it pushes the account screen. The
     * menu closes in both cases.
     */
    public void registration() {
        if (preferences.getString("user", "").equals("")) {
            getViewState().goToregistration();
        } else {
            router.navigateTo(KUtils.createFragment("account"));
        }
        menuManager.close();
    }


    /**
     * Switches the account from corporate back to standard mode, but only when KUtils reports no
     * active orders; otherwise it shows a toast. A failed network call shows the connection
     * message and leaves the mode unchanged.
     */
    public void deleteCorporate() {
        try {
            if (KUtils.isThereAnyActiveOrders(preferences)) {
                KUtils.showToast(context, context.getResources().getString(R.string.wrong_msg_logout));
            } else {
                compositeDisposable.add(interactor.changeToUser().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                            EventBus.getDefault().post(new CorporateMode(false));
                            // Because the presenter listens to these preferences, this write also
                            // pushes set189Mode(false) to the view.
                            preferences.edit().putBoolean("corp", false).apply();
                            EventLogger.logChangedToStandardMode();
                            DestinationsHolder.resetWaypoints();
                            // newRootScreen replaces the whole back stack with a fresh root, so no
                            // corporate-mode screen stays reachable by back navigation.
                            router.newRootScreen(KUtils.createFragment("root"));
                            menuManager.close();
                        }, e -> KUtils.showToast(context, context.getResources().getString(R.string.internet_connection))));
            }
        } catch (Exception e) {

        }

    }


    /**
     * Emissions of false leave the view where it is.
     */
    private void updateNavigationMenu(boolean commands) {
        if (commands)
            getViewState().goToRoot();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        getUserSettings(preferences);
        getLocaleLang(preferences);

    }

    public boolean isInCorpMode() {
        return preferences.getBoolean("corp", false);
    }

    /**
     * A stored "lang" of -1 means no choice has been saved, so the id is derived from the device's
     * default language through LocaleHelper. The id is then turned into a Locale, and only its
     * country code goes to the view.
     */
    private void getLocaleLang(SharedPreferences sharedPreferences) {
        String country;
        int lang_id = sharedPreferences.getInt("lang", -1);
        if (lang_id == -1) {
            lang_id = LocaleHelper.getLanguageFromId(Locale.getDefault().getLanguage());
        }
        Locale currentLocale = LocaleHelper.getLanguageFromId(lang_id);
        country = currentLocale.getCountry();
        getViewState().setLocaleLang(country);
    }

    private void getUserSettings(SharedPreferences preferences) {
        boolean isCorporate = preferences.getBoolean("corp", false);
        getViewState().set189Mode(isCorporate);
        getViewState().goToRoot();

        String name = preferences.getString("user", "");
        String phone = preferences.getString("phone", "");
        getViewState().userName(name, phone);
    }

    /**
     * Maps the locale's country code, not its language, to a stored id: EN gives 0, RU gives 1 and
     * AZ gives 2. For example, a Locale with country "RU" stores 1. Any other country stores
     * nothing. The write triggers onSharedPreferenceChanged, which pushes the new country to the
     * view.
     */
    public void saveSelectLang(Locale identifier) {

        switch (identifier.getCountry()) {
            case "EN":
                preferences.edit().putInt("lang", 0).apply();
                break;
            case "RU":
                preferences.edit().putInt("lang", 1).apply();
                break;
            case "AZ":
                preferences.edit().putInt("lang", 2).apply();
                break;
        }
    }


    /**
     * Takes the response's data list, drops it when empty so the view is not updated, and
     * otherwise shows only the first entry. The network work runs on the io scheduler and the
     * result is delivered on the main thread.
     */
    public void loadCashBack() {
        compositeDisposable.add(interactor.getCashBackBalance()
                .map(CashbackResponseData::getData)
                .filter(cashbackData -> !cashbackData.isEmpty())
                .map(cashbackData -> cashbackData.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashbackData -> getViewState().showCashBack(cashbackData), Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        // Clearing first stops pending callbacks from reaching the view before the listener and
        // the base presenter are torn down.
        compositeDisposable.clear();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * Logout is refused with a toast while KUtils reports active orders; otherwise
     * LogoutManager.reset does the work.
     */
    void logout() {
        if (KUtils.isThereAnyActiveOrders(preferences)) {
            KUtils.showToast(context, context.getString(R.string.wrong_msg_logout));
        } else {
            logoutManager.reset();
        }
    }
}
