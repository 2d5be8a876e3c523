/*
 * Creates VerificationPresenter instances for the Toothpick injector: createInstance resolves the
 * scope through getTargetScope, pulls each of the ten constructor dependencies from it and passes
 * them in the constructor's parameter order. Both annotation flags return false, so the presenter
 * is neither bound to a named scope nor kept as a singleton in one.
 */
package az.taxi189.ui.auth.verification;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.api.services.LoginService;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FavouritesManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.UpdateRootManagaer;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class VerificationPresenter$$Factory implements Factory<VerificationPresenter> {
  @Override
  public VerificationPresenter createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so every lookup below resolves in the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    LoginService service = targetScope.getInstance(LoginService.class);
    Context context = targetScope.getInstance(Context.class);
    TokenManager tokenManager = targetScope.getInstance(TokenManager.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    CreateOrderManager createOrderManager = targetScope.getInstance(CreateOrderManager.class);
    FileManager fileManager = targetScope.getInstance(FileManager.class);
    FavouritesManager favouritesManager = targetScope.getInstance(FavouritesManager.class);
    UpdateRootManagaer rootManagaer = targetScope.getInstance(UpdateRootManagaer.class);
    MainInteractor interactor = targetScope.getInstance(MainInteractor.class);
    Router router = targetScope.getInstance(Router.class);
    // Argument order must match the constructor exactly, from LoginService first to Router last; a
    // reordered constructor needs this call changed too.
    return new VerificationPresenter(service, context, tokenManager, preferences, createOrderManager, fileManager, favouritesManager, rootManagaer, interactor, router);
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
