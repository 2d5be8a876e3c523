/*
 * Builds CurrentPresenter for the dependency framework, resolving every constructor argument from
 * the scope passed to createInstance. MainInteractor is requested twice, once for the
 * mainInteractor parameter and once for interactor. Whether both calls return the same object
 * depends on how that scope binds MainInteractor. With no scope or singleton annotation, and
 * getTargetScope returning its input, each request creates a new presenter.
 */
package az.taxi189.ui.history.current;

import android.content.SharedPreferences;

import az.taxi189.api.services.MainServices;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "CyclicClassDependency",
    "unchecked"
})
public final class CurrentPresenter$$Factory implements Factory<CurrentPresenter> {

  @Override
  public CurrentPresenter createInstance(Scope scope) {
    // Argument order must follow the constructor's parameter list exactly. Two parameters share
    // the MainInteractor type, so swapping them would still compile and go unnoticed.
    return new CurrentPresenter(getMainServices(scope), getMainInteractor(scope), getFileManager(scope), getRouter(scope), getSharedPreferences(scope), getMainInteractor(scope), getCreateOrderManager(scope));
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

  private MainServices getMainServices(Scope scope) {
    return getTargetScope(scope).getInstance(MainServices.class);
  }

  private MainInteractor getMainInteractor(Scope scope) {
    return getTargetScope(scope).getInstance(MainInteractor.class);
  }

  private FileManager getFileManager(Scope scope) {
    return getTargetScope(scope).getInstance(FileManager.class);
  }

  private Router getRouter(Scope scope) {
    return getTargetScope(scope).getInstance(Router.class);
  }

  private SharedPreferences getSharedPreferences(Scope scope) {
    return getTargetScope(scope).getInstance(SharedPreferences.class);
  }

  private CreateOrderManager getCreateOrderManager(Scope scope) {
    return getTargetScope(scope).getInstance(CreateOrderManager.class);
  }

}
