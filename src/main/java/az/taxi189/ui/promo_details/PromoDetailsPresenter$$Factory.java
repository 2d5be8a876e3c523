/*
 * Builds PromoDetailsPresenter for Toothpick by pulling SharedPreferences, Router and
 * MainInteractor from the given scope and passing them to the constructor. It has no scope
 * annotations, so it works in the caller's scope and makes a new presenter on every call instead
 * of keeping a singleton.
 */
package az.taxi189.ui.promo_details;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class PromoDetailsPresenter$$Factory implements Factory<PromoDetailsPresenter> {

  @Override
  public PromoDetailsPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SharedPreferences sharedPreferences = scope.getInstance(SharedPreferences.class);
    Router router = scope.getInstance(Router.class);
    MainInteractor interactor = scope.getInstance(MainInteractor.class);
    return  new PromoDetailsPresenter(sharedPreferences, router, interactor);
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
