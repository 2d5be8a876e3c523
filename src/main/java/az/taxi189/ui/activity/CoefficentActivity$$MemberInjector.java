/*
 * Fills CoefficentActivity's two @Inject fields by looking each type up in the given Toothpick
 * scope; Toothpick.inject in onCreate runs this before the fields are read.
 */
package az.taxi189.ui.activity;

import android.content.SharedPreferences;

import az.taxi189.managers.MenuManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CoefficentActivity$$MemberInjector implements MemberInjector<CoefficentActivity> {
  @Override public void inject(CoefficentActivity target, Scope scope) {
    target.menuManager = scope.getInstance(MenuManager.class);
    target.preferences = scope.getInstance(SharedPreferences.class);
  }
}
