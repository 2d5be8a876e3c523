/*
 * Builds every RegistrationPresenter by asking the given scope for a MainInteractor and a
 * SharedPreferences and passing them to the constructor. Neither annotation flag is set, so each
 * request gets a new presenter instead of one kept in the scope.
 */
package az.taxi189.ui.auth;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds a new RegistrationPresenter from the scope it is given.
 */
public final class RegistrationPresenter$$Factory implements Factory<RegistrationPresenter> {
  @Override
  public RegistrationPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependencies come from the scope that getTargetScope returns unchanged, so the scope the
    // caller opens must be able to supply both of them.
    MainInteractor interactor = targetScope.getInstance(MainInteractor.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new RegistrationPresenter(interactor, preferences);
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
