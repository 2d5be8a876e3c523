/*
 * Builds ListDialog instances for Toothpick by calling the no-argument constructor and then
 * injecting its fields through ListDialog$$MemberInjector from the requested scope.
 */
package az.taxi189.dialog.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link az.taxi189.dialog.fragment.ListDialog}. */
@SuppressWarnings("unchecked")
public final class ListDialog$$Factory implements Factory<az.taxi189.dialog.fragment.ListDialog> {
  private MemberInjector<ListDialog> memberInjector = new ListDialog$$MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public az.taxi189.dialog.fragment.ListDialog createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    ListDialog listDialog = new ListDialog();
    memberInjector.inject(listDialog, targetScope);
    return listDialog;
  }

  /**
   * Both flags are false and the target scope is the one passed in, so the instance is not tied to
   * a particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
