/*
 * Builds OrderHistoryParentPresenter for Toothpick by taking its MenuManager and Router from the
 * scope it is asked in. Both flags return false and the target scope is the given scope, so each
 * request yields a new presenter rather than a shared one.
 */
package az.taxi189.ui.order_history;

import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderHistoryParentPresenter$$Factory implements Factory<OrderHistoryParentPresenter> {

  @Override public OrderHistoryParentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MenuManager menuManager = targetScope.getInstance(MenuManager.class);
    Router router = targetScope.getInstance(Router.class);
    OrderHistoryParentPresenter presenter = new OrderHistoryParentPresenter(menuManager, router);
    return presenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are looked up in whichever scope made the request; the fragment uses
    // "SERVER_SCOPE".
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
