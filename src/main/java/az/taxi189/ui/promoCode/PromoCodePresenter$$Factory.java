/*
 * Toothpick factory for PromoCodePresenter. It pulls a Router, MenuManager, Context,
 * SharedPreferences and MainInteractor from the scope it is given, then passes them to the
 * constructor. The target scope is that same scope, and both annotation checks return false, so
 * the presenter is unscoped. The bindings must already exist in the scope the fragment opens.
 */
package az.taxi189.ui.promoCode;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class PromoCodePresenter$$Factory implements Factory<PromoCodePresenter> {
  @Override public PromoCodePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    MenuManager menuManager = targetScope.getInstance(MenuManager.class);
    Context context = targetScope.getInstance(Context.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    MainInteractor interactor = targetScope.getInstance(MainInteractor.class);
    // Arguments follow the constructor's parameter order.
    return new PromoCodePresenter(router, menuManager, context, preferences, interactor);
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
