/*
 * Toothpick factory for RetrofitRoutProvider: it resolves Gson and Context from the requesting
 * scope and passes them to the constructor.
 */
package az.taxi189.toothpick.provider;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitRoutProvider$$Factory implements Factory<RetrofitRoutProvider> {
  @Override
  public RetrofitRoutProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so both lookups use the scope that asked. No singleton
    // or scope annotation is reported, leaving reuse to the "rout_retrofit" binding.
    Scope targetScope = getTargetScope(scope);
    Gson gson = targetScope.getInstance(Gson.class);
    Context context = targetScope.getInstance(Context.class);
    RetrofitRoutProvider retrofitRoutProvider = new RetrofitRoutProvider(gson, context);

    return retrofitRoutProvider;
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
