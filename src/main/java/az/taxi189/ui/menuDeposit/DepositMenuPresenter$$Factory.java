/*
 * Builds a new DepositMenuPresenter for Toothpick, resolving its Router from the requesting scope
 * itself. Both flags report false, so no scope or singleton annotation ties the presenter to a
 * particular scope.
 */
package az.taxi189.ui.menuDeposit;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositMenuPresenter$$Factory
    implements Factory<DepositMenuPresenter> {

  @Override public DepositMenuPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    return new DepositMenuPresenter(router);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
