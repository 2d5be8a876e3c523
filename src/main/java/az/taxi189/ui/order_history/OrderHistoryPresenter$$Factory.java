/*
 * Builds OrderHistoryPresenter for Toothpick, taking its interactor, SharedPreferences and Router
 * from the requesting scope. No singleton or scope flag is set, so each request creates a new
 * presenter.
 */
package az.taxi189.ui.order_history;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderHistoryPresenter$$Factory implements Factory<OrderHistoryPresenter> {

  @Override public OrderHistoryPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainInteractor interactor = targetScope.getInstance(MainInteractor.class);
    // The preferences instance is later used when history rows are turned into display entities.
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    Router router = targetScope.getInstance(Router.class);
    OrderHistoryPresenter presenter = new OrderHistoryPresenter(interactor, preferences, router);
    return presenter;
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
