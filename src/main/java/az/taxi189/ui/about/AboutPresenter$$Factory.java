/*
 * Builds AboutPresenter for Toothpick by taking a Router and a MenuManager from the requesting
 * scope and passing them to the constructor. It uses that scope as is and carries no scope or
 * singleton annotation, so createInstance returns a new presenter on each call.
 */
package az.taxi189.ui.about;

import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AboutPresenter$$Factory implements Factory<AboutPresenter> {
  @Override
  public AboutPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    MenuManager manager = targetScope.getInstance(MenuManager.class);
    return new AboutPresenter(router, manager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
