/*
 * Builds NewRootPresenter for the Toothpick injector. createInstance resolves MainInteractor,
 * SharedPreferences, Router and TokenManager from the scope and passes them to the constructor,
 * creating a new presenter on each call. No scope annotation or singleton marker is reported, and
 * the target scope is the caller's scope unchanged.
 */
package az.taxi189.ui.root;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.TokenManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class NewRootPresenter$$Factory implements Factory<NewRootPresenter> {
  @SuppressWarnings("unchecked")
  @Override public NewRootPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainInteractor interactor = (MainInteractor) targetScope.getInstance(MainInteractor.class);
    SharedPreferences preferences = (SharedPreferences) targetScope.getInstance(SharedPreferences.class);
    Router router = (Router) targetScope.getInstance(Router.class);
    TokenManager tokenManager = (TokenManager) targetScope.getInstance(TokenManager.class);
    return new NewRootPresenter(interactor, preferences, router, tokenManager);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
