/*
 * Toothpick factory that builds MainInteractor by resolving each constructor dependency from the
 * scope it is given.
 */
package az.taxi189.interactors;

import android.content.SharedPreferences;

import az.taxi189.api.services.CalculateService;
import az.taxi189.api.services.MainServices;
import az.taxi189.api.services.PublishService;
import az.taxi189.managers.TokenManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MainInteractor$$Factory implements Factory<MainInteractor> {

  /**
   * Resolves the five dependencies from the target scope and passes them by position, so their
   * order must match the MainInteractor constructor's parameter order.
   */
  @Override public MainInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainInteractor mainInteractor = new MainInteractor(targetScope.getInstance(MainServices.class) /* MainServices */, targetScope.getInstance(TokenManager.class) /* TokenManager */, targetScope.getInstance(SharedPreferences.class) /* android.content.SharedPreferences */, targetScope.getInstance(PublishService.class) /* PublishService */, targetScope.getInstance(CalculateService.class) /* CalculateService */);
    return mainInteractor;
  }

  /**
   * Returns the incoming scope unchanged, and both annotation flags below report false, so no
   * particular scope is tied to this binding.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
