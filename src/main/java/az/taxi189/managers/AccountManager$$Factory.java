/*
 * Builds AccountManager instances for the Toothpick dependency-injection framework. It resolves a
 * FileManager from the scope it is given and passes it to the package-private constructor.
 */
package az.taxi189.managers;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountManager$$Factory implements Factory<AccountManager> {
  @Override public AccountManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FileManager param0 = (FileManager) targetScope.getInstance(FileManager.class);
    return new AccountManager(param0);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Dependencies are looked up in the caller's own scope, not in a parent scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
