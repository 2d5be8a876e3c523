/*
 * Builds a CancelPresenter for Toothpick. createInstance asks the scope for each constructor
 * dependency, in the order the constructor takes them, and passes them in. Both annotation checks
 * return false, so the instance is not tied to a particular scope and is not cached as a
 * singleton. Each request therefore yields a new presenter.
 */
package az.taxi189.ui.cancel;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CancelOrderManager;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelPresenter$$Factory implements Factory<CancelPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public CancelPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = (Router) targetScope.getInstance(Router.class);
    android.content.SharedPreferences preferences = (android.content.SharedPreferences) targetScope.getInstance(android.content.SharedPreferences.class);
    android.content.Context context = (android.content.Context) targetScope.getInstance(android.content.Context.class);
    FileManager fileManager = (FileManager) targetScope.getInstance(FileManager.class);
    MainInteractor interactor = (MainInteractor) targetScope.getInstance(MainInteractor.class);
    CreateOrderManager createOrderManager = (CreateOrderManager) targetScope.getInstance(CreateOrderManager.class);
    CancelOrderManager cancelOrderManager = (CancelOrderManager) targetScope.getInstance(CancelOrderManager.class);
    CancelPresenter cancelPresenter = new CancelPresenter(router, preferences, context, fileManager, interactor, createOrderManager, cancelOrderManager);
    return cancelPresenter;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
