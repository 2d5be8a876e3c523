/*
 * Fills RootDialog's LocalCiceroneHolder and SharedPreferences fields by looking each one up in
 * the given scope.
 */
package az.taxi189.dialog;

import android.content.SharedPreferences;

import az.taxi189.toothpick.LocalCiceroneHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link az.taxi189.dialog.RootDialog}. */
@SuppressWarnings({"unchecked", "DefaultLocale"})
public final class RootDialog$$MemberInjector implements MemberInjector<RootDialog> {

  @Override
  public void inject(RootDialog target, Scope scope) {
    // The fields are assigned directly, so they must stay non-private in RootDialog.
    target.ciceroneHolder = (az.taxi189.toothpick.LocalCiceroneHolder) scope.getInstance(az.taxi189.toothpick.LocalCiceroneHolder.class);
    target.preferences = (android.content.SharedPreferences) scope.getInstance(android.content.SharedPreferences.class);
  }
}
