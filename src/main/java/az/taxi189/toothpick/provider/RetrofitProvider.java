/*
 * Builds the unnamed Retrofit over an injected OkHttpClient, with RxJava2 async call adapters and
 * Gson conversion. Unlike the named providers, it does not build a client of its own.
 */
package az.taxi189.toothpick.provider;

import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider implements Provider<Retrofit> {
    private final OkHttpClient client;
    private final Gson gson;

    @Inject
    RetrofitProvider(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public Retrofit get() {
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(String.format(Locale.US, "%s://%s/", "http", System.getProperty("taxi189.server", "203.0.113.10:6899")))
                .build();
    }
}
