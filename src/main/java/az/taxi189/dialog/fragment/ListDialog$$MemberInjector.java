/*
 * Sets ListDialog's ciceroneHolder field from the LocalCiceroneHolder instance found in the given
 * scope.
 */
package az.taxi189.dialog.fragment;

import az.taxi189.toothpick.LocalCiceroneHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link az.taxi189.dialog.fragment.ListDialog}. */
@SuppressWarnings({"unchecked", "DefaultLocale"})
public final class ListDialog$$MemberInjector implements MemberInjector<ListDialog> {

  @Override
  public void inject(ListDialog target, Scope scope) {
    // The field is written directly, so it must stay non-private in ListDialog.
    target.ciceroneHolder = (az.taxi189.toothpick.LocalCiceroneHolder) scope.getInstance(az.taxi189.toothpick.LocalCiceroneHolder.class);
  }
}
