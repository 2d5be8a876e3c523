/*
 * Builds an OrderHistoryDetailsPresenter for Toothpick. The Router it needs is resolved from the
 * scope that was asked for the presenter.
 */
package az.taxi189.ui.order_history_details;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderHistoryDetailsPresenter$$Factory implements Factory<OrderHistoryDetailsPresenter> {
  @Override
  public OrderHistoryDetailsPresenter createInstance(Scope scope) {
    // getTargetScope returns the requesting scope unchanged, so the Router has to be available
    // there or in one of its parent scopes.
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(com.github.terrakok.cicerone.Router.class);
    OrderHistoryDetailsPresenter orderHistoryDetailsPresenter = new OrderHistoryDetailsPresenter(router);
    return orderHistoryDetailsPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Neither a singleton nor a scope annotation is reported, so the presenter is not cached in
    // the scope and a new instance is built for each request.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
