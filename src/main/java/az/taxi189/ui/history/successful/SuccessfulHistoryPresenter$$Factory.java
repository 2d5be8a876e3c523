/*
 * Builds a SuccessfulHistoryPresenter for Toothpick by taking a MainInteractor from the given
 * scope and passing it to the constructor. Both flags return false, so every request creates a new
 * presenter instead of reusing one held by a scope.
 */
package az.taxi189.ui.history.successful;

import az.taxi189.interactors.MainInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class SuccessfulHistoryPresenter$$Factory implements Factory<SuccessfulHistoryPresenter> {

  @Override public SuccessfulHistoryPresenter createInstance(Scope scope) {
    MainInteractor mainInteractor = getTargetScope(scope).getInstance(MainInteractor.class);
    return new SuccessfulHistoryPresenter(mainInteractor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Dependencies are looked up in the caller's own scope, which is "SERVER_SCOPE" when the
    // fragment asks.
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
