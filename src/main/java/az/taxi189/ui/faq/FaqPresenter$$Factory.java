/*
 * Builds FaqPresenter for Toothpick. It takes a MenuManager and a Router from the given scope and
 * passes them to the constructor.
 */
package az.taxi189.ui.faq;

import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class FaqPresenter$$Factory implements Factory<FaqPresenter> {
  @Override
  public FaqPresenter createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    MenuManager menuManager = toothpickParentScope.getInstance(MenuManager.class);
    Router router = toothpickParentScope.getInstance(Router.class);
    return new FaqPresenter(menuManager, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the caller's scope. Because hasScopeAnnotation returns false, the presenter is
    // not scoped, and each getInstance call builds a new one.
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
