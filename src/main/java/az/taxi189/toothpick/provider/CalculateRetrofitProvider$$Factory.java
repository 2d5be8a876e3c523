/*
 * Toothpick factory for CalculateRetrofitProvider: it pulls Gson, TokenHolder, LogoutManager,
 * SharedPreferences and Context from the requesting scope and passes them to the constructor in
 * that order.
 */
package az.taxi189.toothpick.provider;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.holder.TokenHolder;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateRetrofitProvider$$Factory implements Factory<CalculateRetrofitProvider> {
  @Override
  public CalculateRetrofitProvider createInstance(Scope scope) {
    // Because getTargetScope returns its argument, every dependency is looked up in the same scope
    // that asked for the provider.
    Scope targetScope = getTargetScope(scope);
    Gson gson = targetScope.getInstance(Gson.class);
    TokenHolder tokenHolder = targetScope.getInstance(TokenHolder.class);
    LogoutManager logoutManager = targetScope.getInstance(LogoutManager.class);
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    Context context = targetScope.getInstance(Context.class);
    CalculateRetrofitProvider calculateRetrofitProvider = new CalculateRetrofitProvider(gson, tokenHolder, logoutManager, sharedPreferences, context);

    return calculateRetrofitProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Reports no singleton or scope annotation, so any caching of the provided Retrofit comes from
   * the binding itself, such as singletonInScope in ServerModule.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
