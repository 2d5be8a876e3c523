/*
 * Builds TokenManager instances for Toothpick by resolving a FileManager from the caller's own
 * scope and passing it to the package-private constructor.
 */
package az.taxi189.managers;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenManager$$Factory implements Factory<TokenManager> {
  @Override public TokenManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FileManager param0 = (FileManager) targetScope.getInstance(FileManager.class);
    return new TokenManager(param0);
  }

  /**
   * No singleton or scope annotation is reported, so the factory declares no scope binding.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
