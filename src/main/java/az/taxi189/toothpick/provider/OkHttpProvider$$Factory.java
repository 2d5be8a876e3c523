/*
 * Toothpick factory for OkHttpProvider: it resolves TokenHolder, LogoutManager, SharedPreferences
 * and Context from the requesting scope and passes them to the constructor in that order.
 */
package az.taxi189.toothpick.provider;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.holder.TokenHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpProvider$$Factory implements Factory<OkHttpProvider> {
  @Override
  public OkHttpProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookups use the very scope that asked.
    Scope targetScope = getTargetScope(scope);
    TokenHolder tokenHolder = targetScope.getInstance(TokenHolder.class);
    LogoutManager logoutManager = targetScope.getInstance(LogoutManager.class);
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    Context context = targetScope.getInstance(Context.class);
    OkHttpProvider okHttpProvider = new OkHttpProvider(tokenHolder, logoutManager, sharedPreferences, context);

    return okHttpProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Reports no singleton or scope annotation, so the single client per scope comes from the
   * singletonInScope in ServerModule's OkHttpClient binding.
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
