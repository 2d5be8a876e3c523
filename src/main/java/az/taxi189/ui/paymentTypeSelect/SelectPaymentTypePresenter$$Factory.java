/*
 * Toothpick factory that builds SelectPaymentTypePresenter by pulling its four constructor
 * dependencies, in constructor order, from the scope it is asked in. The target scope is the given
 * scope itself, and no singleton or scope annotation is reported, so each request yields a new
 * presenter.
 */
package az.taxi189.ui.paymentTypeSelect;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

// Generated code from Toothpick. Do not modify!
@SuppressWarnings("all")
public final class SelectPaymentTypePresenter$$Factory implements Factory<az.taxi189.ui.paymentTypeSelect.SelectPaymentTypePresenter> {

  @Override
  public az.taxi189.ui.paymentTypeSelect.SelectPaymentTypePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    @SuppressWarnings("unchecked")
    MenuManager param1 = (MenuManager) targetScope.getInstance(MenuManager.class);
    Router param2 = (Router) targetScope.getInstance(Router.class);
    @SuppressWarnings("unchecked")
    MainInteractor param3 = (MainInteractor) targetScope.getInstance(MainInteractor.class);
    SharedPreferences param4 = (SharedPreferences) targetScope.getInstance(SharedPreferences.class);
    // The argument order must match the presenter constructor: menu manager, router, interactor,
    // preferences.
    return new az.taxi189.ui.paymentTypeSelect.SelectPaymentTypePresenter(param1, param2, param3, param4);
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
