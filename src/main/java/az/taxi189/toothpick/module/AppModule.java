/*
 * Binds the app-wide objects into a Toothpick scope: the given Context and logger, the default
 * SharedPreferences, Firebase Analytics, a set of managers, and one Cicerone's router and
 * navigator holder. Most managers are created right here as fixed instances, so every injection in
 * the scope gets that same object. TokenManager, FileManager, AccountManager and TokenHolder are
 * instead left for Toothpick to build on first request and keep once in the scope.
 */
package az.taxi189.toothpick.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import az.taxi189.managers.AccountManager;
import az.taxi189.managers.BackButtonManager;
import az.taxi189.managers.CancelOrderManager;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FavouritesManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LoadingManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.OrderManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.UpdateMenuManager;
import az.taxi189.managers.UpdateRootManagaer;
import az.taxi189.managers.UpdateTariffOrderManager;
import az.taxi189.managers.holder.TokenHolder;

import com.facebook.appevents.AppEventsLogger;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.config.Module;

public class AppModule extends Module {
    public AppModule(Context context, AppEventsLogger logger) {
        bind(Context.class).toInstance(context);
        // The preferences object is fetched from the context once, when the module is constructed.
        bind(SharedPreferences.class).toInstance(PreferenceManager.getDefaultSharedPreferences(context));
        bind(TokenManager.class).to(TokenManager.class).singletonInScope();
        bind(CreateOrderManager.class).toInstance(new CreateOrderManager());
        bind(MenuManager.class).toInstance(new MenuManager());
        bind(UpdateRootManagaer.class).toInstance(new UpdateRootManagaer());
        bind(UpdateMenuManager.class).toInstance(new UpdateMenuManager());
        bind(LoadingManager.class).toInstance(new LoadingManager());
        bind(BackButtonManager.class).toInstance(new BackButtonManager());
        bind(CancelOrderManager.class).toInstance(new CancelOrderManager());
        bind(LogoutManager.class).toInstance(new LogoutManager());
        bind(FavouritesManager.class).toInstance(new FavouritesManager());
        bind(OrderManager.class).toInstance(new OrderManager());
        // Bound to its own class with singletonInScope, so Toothpick constructs it lazily and then
        // reuses that one instance in this scope.
        bind(FileManager.class).to(FileManager.class).singletonInScope();
        bind(AccountManager.class).to(AccountManager.class).singletonInScope();
        bind(AppEventsLogger.class).toInstance(logger);
        bind(FirebaseAnalytics.class).toInstance(FirebaseAnalytics.getInstance(context));
        // Router and NavigatorHolder come from the same Cicerone, so commands sent through the
        // injected Router reach whichever navigator is set on the injected NavigatorHolder.
        Cicerone<Router> cicerone = Cicerone.create();
        bind(Router.class).toInstance(cicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(cicerone.getNavigatorHolder());
        bind(TokenHolder.class).to(TokenHolder.class).singletonInScope();
        // This binding has no singletonInScope, so it is not marked to keep one instance in the
        // scope as the bindings above it are.
        bind(UpdateTariffOrderManager.class).to(UpdateTariffOrderManager.class);
    }
}
