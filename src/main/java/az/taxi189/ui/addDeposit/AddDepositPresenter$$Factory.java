/*
 * Builds AddDepositPresenter for Toothpick. createInstance takes the Context, Router,
 * MainInteractor and MenuManager from the given scope and passes them to the constructor, so each
 * call returns a new presenter.
 */
package az.taxi189.ui.addDeposit;

import android.content.Context;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDepositPresenter$$Factory implements Factory<AddDepositPresenter> {
  @Override
  public AddDepositPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    Router router = targetScope.getInstance(Router.class);
    MainInteractor interactor = targetScope.getInstance(MainInteractor.class);
    MenuManager menuManager = targetScope.getInstance(MenuManager.class);
    return new AddDepositPresenter(context, router, interactor, menuManager);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The scope is used as given, and both annotation checks return false, so the presenter is not
   * tied to any particular scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
