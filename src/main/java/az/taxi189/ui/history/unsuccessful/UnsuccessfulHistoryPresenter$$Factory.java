/*
 * Creates an UnsuccessfulHistoryPresenter for Toothpick by pulling a MainInteractor from the given
 * scope into the constructor. Because both flags return false, each request builds a new presenter
 * rather than reusing one held by a scope.
 */
package az.taxi189.ui.history.unsuccessful;

import az.taxi189.interactors.MainInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class UnsuccessfulHistoryPresenter$$Factory implements Factory<UnsuccessfulHistoryPresenter> {

  @Override public UnsuccessfulHistoryPresenter createInstance(Scope scope) {
    MainInteractor mainInteractor = getTargetScope(scope).getInstance(MainInteractor.class);
    return new UnsuccessfulHistoryPresenter(mainInteractor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Dependencies come from the scope the caller passes in, which is "SERVER_SCOPE" when the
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
