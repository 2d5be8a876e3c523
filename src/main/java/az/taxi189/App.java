/*
 * Boots the application process: onCreate wires the analytics SDKs, builds the Toothpick
 * dependency-injection scope tree that holds the Retrofit clients and API services, installs a
 * global RxJava error handler, activates AppMetrica, checks Google Pay availability and starts a
 * remote config fetch. The order matters because later steps reuse earlier results: eventsLogger
 * is created before initScope passes it into AppModule and before initFacebookSDK logs through it.
 * The default SharedPreferences instance is shared by the event logger and the Google Pay check.
 */
package az.taxi189;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import az.taxi189.managers.OrderDetailManager;
import az.taxi189.managers.experiment.ExperimentManager;
import az.taxi189.toothpick.module.AppModule;
import az.taxi189.toothpick.module.CalculateServiceModule;
import az.taxi189.toothpick.module.LocalNavigationModule;
import az.taxi189.toothpick.module.PublishServiceModule;
import az.taxi189.toothpick.module.RoutServicesModule;
import az.taxi189.toothpick.module.ServerModule;
import az.taxi189.toothpick.module.ServicesModule;
import az.taxi189.utils.GPayUtils;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Retrofit;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;

public class App extends Application {

    private static final String SDK_KEY = "YOUR_SDK_KEY";

    private static final String METRICA_API_KEY = "YOUR_APPMETRICA_API_KEY";

    private AppEventsLogger eventsLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialized first so the FirebaseAnalytics instance handed to EventLogger
        // below is usable.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        eventsLogger = AppEventsLogger.newLogger(getApplicationContext());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        EventLogger.init(eventsLogger, FirebaseAnalytics.getInstance(getApplicationContext()),
                preferences);
        EventLogger.logAppLaunch();

        initTimber();

        initScope();

        initFacebookSDK();

        // Called only for its side effect of creating the singleton early; the returned instance
        // is discarded.
        OrderDetailManager.getInstance();

        configureRxErrorHandler();
        configureYandexAppMetrica();

        checkGooglePay(preferences);

        configureRemoteConfig();
    }

    // ============== INITIALIZATIONS ==============

    private void initScope() {
        // With reflection disabled Toothpick can only use the generated registries, so both root
        // registries must be set before the first scope is opened.
        Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
        FactoryRegistryLocator.setRootRegistry(new FactoryRegistry());
        MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry());
        Scope appScope = Toothpick.openScope("APP_SCOPE");
        appScope.installModules(new AppModule(getApplicationContext(), eventsLogger));
        // ======Global scope======

        Scope serverScope = Toothpick.openScopes("APP_SCOPE", "SERVER_SCOPE");

        // SERVER_SCOPE is a child of APP_SCOPE, so its bindings can use AppModule's. ServerModule
        // must be installed first because it supplies the default and the named Retrofit instances
        // that each later service module is built from.
        serverScope.installModules(new ServerModule());

        Retrofit retrofit = serverScope.getInstance(Retrofit.class);

        serverScope.installModules(new ServicesModule(retrofit));

        // Each named Retrofit instance ("rout_retrofit", "publish_retrofit", "calculate_retrofit")
        // feeds its own service module, so these lookup names must match the names ServerModule
        // binds.
        Retrofit routRetrofit = serverScope.getInstance(Retrofit.class, "rout_retrofit");
        serverScope.installModules(new RoutServicesModule(routRetrofit));

        Retrofit orderControllerRetrofit = serverScope.getInstance(Retrofit.class,
                "publish_retrofit");
        serverScope.installModules(new PublishServiceModule(orderControllerRetrofit));

        Retrofit calculateRetrofit = serverScope.getInstance(Retrofit.class,
                "calculate_retrofit");

        serverScope.installModules(new CalculateServiceModule(calculateRetrofit));

        // LOCAL_ROUTER is opened under SERVER_SCOPE, so navigation bindings can reach both the
        // server bindings and the app bindings.
        Toothpick.openScopes("SERVER_SCOPE", "LOCAL_ROUTER")
                .installModules(new LocalNavigationModule());
    }

    private void initFacebookSDK() {
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        eventsLogger.logEvent("App Launch Android");
        FirebaseAnalytics.getInstance(getApplicationContext())
                .logEvent("App_Launch_Android", new Bundle());
    }

    private void initTimber() {
    }

    private void configureRxErrorHandler() {
        // Undeliverable errors, which RxJava raises when a stream fails after it has been
        // disposed, are only logged. Any other error goes to the current thread's uncaught
        // exception handler, and it is dropped if the thread has none.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                Timber.e(e);
            } else {
                Thread thread = Thread.currentThread();
                if (thread.getUncaughtExceptionHandler() != null) {
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
                }
            }
        });
    }

    private void configureYandexAppMetrica() {
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(METRICA_API_KEY)
                .build());
        YandexMetrica.enableActivityAutoTracking(this);
    }

    private void checkGooglePay(SharedPreferences preferences) {
        PaymentsClient paymentsClient = GPayUtils.createPaymentsClient(this);
        // The callback runs once availability is known, possibly after onCreate has returned, and
        // writes through the same preferences instance that EventLogger was given.
        GPayUtils.fetchCanUseGooglePay(paymentsClient, available -> {
            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean(Constant.IS_GOOGLE_PAY_AVAILABLE, available);

            if (!available) {
                // Example: a stored selection of 8 becomes PAYMENT_METHOD_ID_CASH (1); with no
                // stored selection the default 1 is read and nothing is rewritten.
                int currentCardSelected = preferences.getInt(Constant.CARD_SELECTED,
                        Constant.PAYMENT_METHOD_ID_CASH);
                // 8 is the Google Pay method; fall back to cash when it is unavailable
                if (currentCardSelected == 8)
                    editor.putInt(Constant.CARD_SELECTED, Constant.PAYMENT_METHOD_ID_CASH);
            }
            // apply saves the availability flag and any reset selection together in one
            // asynchronous write.
            editor.apply();

            Timber.d("Updating google play availability status. Available: %s", available);
            return null;
        });
    }

    private void configureRemoteConfig() {
        ExperimentManager.fetchAndActivate();
    }
}
