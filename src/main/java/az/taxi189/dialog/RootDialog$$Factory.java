/*
 * Builds RootDialog instances for Toothpick by calling the no-argument constructor and then
 * filling the @Inject fields through RootDialog$$MemberInjector from the requested scope.
 */
package az.taxi189.dialog;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link az.taxi189.dialog.RootDialog}. */
@SuppressWarnings("unchecked")
public final class RootDialog$$Factory implements Factory<az.taxi189.dialog.RootDialog> {
  private MemberInjector<RootDialog> memberInjector = new RootDialog$$MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public az.taxi189.dialog.RootDialog createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    RootDialog rootDialog = new RootDialog();
    memberInjector.inject(rootDialog, targetScope);
    return rootDialog;
  }

  /**
   * Both flags are false and getTargetScope hands back the scope it was given, so no scope
   * annotation ties the instance to a particular scope.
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
