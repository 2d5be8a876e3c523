/*
 * Fills every injected field of a MainActivity from a Toothpick scope: each field receives
 * scope.getInstance for its declared type, cast back to that type. MainActivity.onCreate reaches
 * this through Toothpick.inject, so all these fields hold null until that call.
 */
package az.taxi189;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LoadingManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.UpdateMenuManager;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity$$MemberInjector implements MemberInjector<az.taxi189.MainActivity> {
  /**
   * All eleven fields are assigned in a fixed order from the one scope passed in, so each field
   * holds whatever instance that scope hands out for its class. No field is skipped, and no result
   * is checked for null.
   */
  @Override public void inject(az.taxi189.MainActivity target, Scope scope) {
    target.navigatorHolder = (NavigatorHolder)scope.getInstance(NavigatorHolder.class);
    target.menuManager = (MenuManager)scope.getInstance(MenuManager.class);
    target.fileManager = (FileManager)scope.getInstance(FileManager.class);
    target.createOrderManager = (CreateOrderManager)scope.getInstance(CreateOrderManager.class);
    target.updateMenuManager = (UpdateMenuManager)scope.getInstance(UpdateMenuManager.class);
    target.preferences = (SharedPreferences)scope.getInstance(SharedPreferences.class);
    target.loadingManager = (LoadingManager)scope.getInstance(LoadingManager.class);
    target.interactor = (MainInteractor)scope.getInstance(MainInteractor.class);
    target.logoutManager = (LogoutManager)scope.getInstance(LogoutManager.class);
    target.tokenManager = (TokenManager)scope.getInstance(TokenManager.class);
    target.router = (Router)scope.getInstance(Router.class);
  }
}
