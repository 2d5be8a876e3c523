/*
 * Builds a TokenHolder for Toothpick by fetching its TokenManager from the scope it is given. It
 * declares neither a scope annotation nor a singleton annotation.
 */
package az.taxi189.managers.holder;

import az.taxi189.managers.TokenManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TokenHolder$$Factory implements Factory<TokenHolder> {

  @Override public TokenHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TokenManager tokenManager0 = (TokenManager) targetScope.getInstance(TokenManager.class);
    return new TokenHolder(tokenManager0);
  }

  /**
   * Resolves in the caller's own scope, so TokenManager must be reachable from that scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
