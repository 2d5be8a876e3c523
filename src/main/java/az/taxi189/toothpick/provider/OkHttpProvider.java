/*
 * Supplies the OkHttpClient that ServerModule binds and RetrofitProvider receives. The client has
 * 10-second connect and read timeouts and a SessionInterceptor built from the token holder, logout
 * manager and preferences.
 */
package az.taxi189.toothpick.provider;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.api.SessionInterceptor;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.holder.TokenHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public class OkHttpProvider implements Provider<OkHttpClient> {
    private final TokenHolder tokenHolder;
    private final LogoutManager logoutManager;
    private final SharedPreferences preferences;
    private final Context context;

    @Inject
    OkHttpProvider(TokenHolder tokenHolder, LogoutManager logoutManager, SharedPreferences preferences, Context context) {
        this.tokenHolder = tokenHolder;
        this.logoutManager = logoutManager;
        this.preferences = preferences;
        this.context = context;
    }

    /**
     * Builds a new client on each call; reuse within a scope depends on the binding's
     * singletonInScope.
     */
    @Override
    public OkHttpClient get() {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        // addInterceptor registers it as an application interceptor, so it runs once per call,
        // outside OkHttp's redirect and retry handling.
        client.addInterceptor(new SessionInterceptor(tokenHolder, logoutManager, preferences));
        return client.build();
    }
}
