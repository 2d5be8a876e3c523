/*
 * Builds the Retrofit for publish services, which ServerModule binds under the name
 * "publish_retrofit". It uses its own OkHttpClient with a SessionInterceptor, RxJava2 async call
 * adapters and a Gson converter. get creates a new client and Retrofit on every call, and the
 * constructor only stores the dependencies those builders use.
 */
package az.taxi189.toothpick.provider;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.api.SessionInterceptor;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.holder.TokenHolder;

import com.google.gson.Gson;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PublishRetrofitProvider implements Provider<Retrofit> {

    private final TokenHolder tokenHolder;
    private final LogoutManager logoutManager;
    private final SharedPreferences preferences;
    private final Gson gson;
    private final Context context;

    @Inject
    PublishRetrofitProvider(Gson gson, TokenHolder tokenHolder, LogoutManager logoutManager, SharedPreferences preferences, Context context) {
        this.tokenHolder = tokenHolder;
        this.logoutManager = logoutManager;
        this.preferences = preferences;
        this.gson = gson;
        this.context = context;
    }

    @Override
    public Retrofit get() {
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(String.format(Locale.US, "%s://%s/", "http", System.getProperty("taxi189.server", "203.0.113.10:6899")))
                .build();
    }
    /**
     * A client separate from the shared one, with 10-second connect and read timeouts; the session
     * interceptor sees every request.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        client.addInterceptor(new SessionInterceptor(tokenHolder, logoutManager, preferences));
        return client.build();
    }

}
