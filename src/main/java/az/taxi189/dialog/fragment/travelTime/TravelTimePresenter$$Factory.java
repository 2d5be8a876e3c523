/*
 * Builds TravelTimePresenter for Toothpick by pulling its four dependencies from the scope it is
 * asked from and passing them to the constructor. It declares no scope annotation and no
 * singleton, so each request creates a new presenter.
 */
package az.taxi189.dialog.fragment.travelTime;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.managers.FileManager;
import az.taxi189.toothpick.LocalCiceroneHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelTimePresenter$$Factory implements Factory<TravelTimePresenter> {
  @Override
  public TravelTimePresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so dependencies are resolved from the caller's
    // scope and its parents.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    LocalCiceroneHolder ciceroneHolder = targetScope.getInstance(LocalCiceroneHolder.class);
    FileManager fileManager = targetScope.getInstance(FileManager.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new TravelTimePresenter(context, ciceroneHolder, fileManager, preferences);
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
