/*
 * Builds AccountPresenter instances for the Toothpick container. createInstance fetches nine
 * dependencies from the scope that getTargetScope returns, which here is the caller's own scope,
 * and passes them to the presenter constructor. Both annotation checks return false, so the
 * container is told that the presenter has neither a scope annotation nor a singleton-in-scope
 * annotation.
 */
package az.taxi189.ui.account;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.TokenManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountPresenter$$Factory implements Factory<AccountPresenter> {
  @Override
  public AccountPresenter createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, every lookup below is made in the
    // scope the request came from.
    Scope scope1 = getTargetScope(scope);
    MenuManager param1 = scope1.getInstance(MenuManager.class);
    Router param2 = scope1.getInstance(Router.class);
    MainInteractor param3 = scope1.getInstance(MainInteractor.class);
    TokenManager param4 = scope1.getInstance(TokenManager.class);
    SharedPreferences param5 = scope1.getInstance(SharedPreferences.class);
    CreateOrderManager param6 = scope1.getInstance(CreateOrderManager.class);
    FileManager param7 = scope1.getInstance(FileManager.class);
    Context param8 = scope1.getInstance(Context.class);
    LogoutManager param9 = scope1.getInstance(LogoutManager.class);
    return new AccountPresenter(param1, param2, param3, param4, param5, param6, param7, param8, param9);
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
    return scope;
  }
}
