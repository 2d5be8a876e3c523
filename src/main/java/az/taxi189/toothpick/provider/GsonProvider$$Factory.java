/*
 * Toothpick factory for GsonProvider. createInstance builds a new provider on every call with no
 * dependencies, and getTargetScope keeps the scope it is given, with neither annotation flag set.
 */
package az.taxi189.toothpick.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class GsonProvider$$Factory implements Factory<GsonProvider> {
  @Override
  public GsonProvider createInstance(Scope scope) {
    GsonProvider gsonProvider = new GsonProvider();

    return gsonProvider;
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
