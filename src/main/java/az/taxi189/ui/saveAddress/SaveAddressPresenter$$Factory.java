/*
 * Builds SaveAddressPresenter for Toothpick by fetching its five dependencies from the requesting
 * scope and passing them to the constructor in its parameter order.
 */
package az.taxi189.ui.saveAddress;

import android.content.Context;

import az.taxi189.api.services.MainServices;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.FavouritesManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveAddressPresenter$$Factory implements Factory<SaveAddressPresenter> {
  @Override
  public SaveAddressPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    MainInteractor interactor = targetScope.getInstance(MainInteractor.class);
    Context context = targetScope.getInstance(Context.class);
    MainServices mainServices = targetScope.getInstance(MainServices.class);
    FavouritesManager favouritesManager = targetScope.getInstance(FavouritesManager.class);
    return new SaveAddressPresenter(router, interactor, context, mainServices, favouritesManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means dependencies come from whichever scope asks, which is
    // "SERVER_SCOPE" when the fragment requests the presenter.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Both flags are false, so Toothpick builds a new presenter on each request instead of caching
    // one in the scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
