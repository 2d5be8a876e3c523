/*
 * Builds the Retrofit for route services, bound under the name "rout_retrofit". It uses Gson
 * conversion and RxJava2 async call adapters. Its built-in default port differs from the other
 * providers, but it reads the same taxi189.server property.
 */
package az.taxi189.toothpick.provider;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitRoutProvider implements Provider<Retrofit> {
    private final Gson gson;
    private final Context context;

    @Inject
    RetrofitRoutProvider(Gson gson, Context context) {
        this.gson = gson;
        this.context = context;
    }

    @Override
    public Retrofit get() {
        // When taxi189.server is set, it replaces both host and port, so this Retrofit then
        // targets the same address as the other providers. Otherwise the base URL is the built-in
        // default host with its own port plus "/".
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("http://" + System.getProperty("taxi189.server", "203.0.113.10:5001") + "/")
                .build();
    }

    /**
     * A plain client with 10-second connect and read timeouts and no SessionInterceptor, so
     * requests go out without anything that interceptor would add.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        return client.build();
    }
}
