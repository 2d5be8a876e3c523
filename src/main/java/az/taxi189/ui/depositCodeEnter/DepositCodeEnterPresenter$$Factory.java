/*
 * Builds DepositCodeEnterPresenter for Toothpick. It takes a Router, a MainInteractor and a
 * Context from the given scope and passes them to the constructor in that order.
 */
package az.taxi189.ui.depositCodeEnter;

import android.content.Context;

import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositCodeEnterPresenter$$Factory implements Factory<DepositCodeEnterPresenter> {
  @Override
  public DepositCodeEnterPresenter createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    Router router = toothpickParentScope.getInstance(Router.class);
    MainInteractor interactor = toothpickParentScope.getInstance(MainInteractor.class);
    Context context = toothpickParentScope.getInstance(Context.class);
    return new DepositCodeEnterPresenter(router, interactor, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means all three lookups use the scope the caller opened. For this
    // screen that is SERVER_SCOPE.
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
