/*
 * Builds a NotesPresenter for Toothpick from a LocalCiceroneHolder, MainServices and
 * SharedPreferences taken from the requesting scope, which is used as is. Both annotation flags
 * are false, and createInstance makes a new presenter on each call.
 */
package az.taxi189.dialog.fragment.notesDialog;

import android.content.SharedPreferences;

import az.taxi189.api.services.MainServices;
import az.taxi189.toothpick.LocalCiceroneHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class NotesPresenter$$Factory implements Factory<NotesPresenter> {
  @Override
  public NotesPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalCiceroneHolder ciceroneHolder = targetScope.getInstance(LocalCiceroneHolder.class);
    MainServices services = targetScope.getInstance(MainServices.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new NotesPresenter(ciceroneHolder, services, preferences);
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
