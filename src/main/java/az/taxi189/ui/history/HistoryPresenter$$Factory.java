/*
 * Builds HistoryPresenter for the dependency framework by resolving its MenuManager from the scope
 * it is asked in. Both annotation checks return false and getTargetScope returns the given scope,
 * so a new presenter is made on each request instead of being cached.
 */
package az.taxi189.ui.history;

import az.taxi189.managers.MenuManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "CyclicClassDependency",
    "unchecked"
})
public final class HistoryPresenter$$Factory implements Factory<HistoryPresenter> {

  @Override
  public HistoryPresenter createInstance(Scope scope) {
    return new HistoryPresenter(getMenuManager(scope));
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

  private MenuManager getMenuManager(Scope scope) {
    return getTargetScope(scope).getInstance(MenuManager.class);
  }

}
