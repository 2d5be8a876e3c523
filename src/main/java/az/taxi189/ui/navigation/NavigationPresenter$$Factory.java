/*
 * Builds a NavigationPresenter for the Toothpick injector. It looks up each of the nine
 * constructor dependencies in the scope it is given and passes them in the constructor's parameter
 * order. It reports neither a singleton nor a scope annotation, and it calls new on every
 * invocation, so each createInstance call yields a fresh presenter.
 */
package az.taxi189.ui.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.UpdateMenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class NavigationPresenter$$Factory implements Factory<NavigationPresenter> {
  @Override
  public NavigationPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the scope
    // the caller passed in.
    Scope toothpickParentScope = getTargetScope(scope);
    Router router = toothpickParentScope.getInstance(Router.class);
    MenuManager menuManager = toothpickParentScope.getInstance(MenuManager.class);
    SharedPreferences preferences = toothpickParentScope.getInstance(SharedPreferences.class);
    MainInteractor interactor = toothpickParentScope.getInstance(MainInteractor.class);
    Context context = toothpickParentScope.getInstance(Context.class);
    UpdateMenuManager updateMenuManager = toothpickParentScope.getInstance(UpdateMenuManager.class);
    FileManager fileManager = toothpickParentScope.getInstance(FileManager.class);
    TokenManager tokenManager = toothpickParentScope.getInstance(TokenManager.class);
    LogoutManager logoutManager = toothpickParentScope.getInstance(LogoutManager.class);
    // Arguments must stay in the order of the presenter's constructor parameters.
    NavigationPresenter navigationPresenter = new NavigationPresenter(router, menuManager, preferences, interactor, context, updateMenuManager, fileManager, tokenManager, logoutManager);
    return navigationPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false tells Toothpick not to keep the created presenter as a singleton in the
    // scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
