/*
 * Toothpick factory for RetrofitProvider: it takes the OkHttpClient and Gson from the requesting
 * scope, so under ServerModule the client comes from OkHttpProvider and is shared in that scope.
 */
package az.taxi189.toothpick.provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitProvider$$Factory implements Factory<RetrofitProvider> {
  @Override
  public RetrofitProvider createInstance(Scope scope) {
    // getTargetScope returns the argument unchanged, so the lookups happen in the asking scope.
    Scope targetScope = getTargetScope(scope);
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class);
    Gson gson = targetScope.getInstance(Gson.class);
    RetrofitProvider retrofitProvider = new RetrofitProvider(okHttpClient, gson);

    return retrofitProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
