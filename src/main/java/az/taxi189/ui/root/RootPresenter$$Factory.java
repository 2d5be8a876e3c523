/*
 * A Toothpick factory that builds a RootPresenter by fetching each of its fourteen constructor
 * dependencies from the scope it is given. It reports no scope and no singleton annotation, and it
 * resolves everything from the scope passed in.
 */
package az.taxi189.ui.root;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.api.services.MainServices;
import az.taxi189.api.services.RoutServices;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.BackButtonManager;
import az.taxi189.managers.CancelOrderManager;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FavouritesManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.UpdateMenuManager;
import az.taxi189.managers.UpdateRootManagaer;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class RootPresenter$$Factory implements Factory<RootPresenter> {
  @Override
  public RootPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The getInstance calls follow the constructor's parameter order. Every type must be
    // resolvable from targetScope or one of its parents, otherwise resolution fails before the
    // presenter exists.
    RootPresenter rootPresenter =
       new RootPresenter(
        targetScope.getInstance(Context.class),targetScope.getInstance(Router.class),targetScope.getInstance(MenuManager.class),targetScope.getInstance(MainInteractor.class),targetScope.getInstance(CreateOrderManager.class),targetScope.getInstance(FileManager.class),targetScope.getInstance(MainServices.class),targetScope.getInstance(RoutServices.class),targetScope.getInstance(SharedPreferences.class),targetScope.getInstance(UpdateMenuManager.class),targetScope.getInstance(UpdateRootManagaer.class),targetScope.getInstance(FavouritesManager.class),targetScope.getInstance(BackButtonManager.class),targetScope.getInstance(CancelOrderManager.class)    );
    return rootPresenter;
     }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }


  @Override
  public Scope getTargetScope(Scope scope) {
     // Returns the caller's scope unchanged, so dependencies come from whichever scope requested
     // the presenter.
     return scope; }
}
