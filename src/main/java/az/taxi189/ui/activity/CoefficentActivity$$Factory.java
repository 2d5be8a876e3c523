/*
 * Builds CoefficentActivity for Toothpick: createInstance calls the no-argument constructor, then
 * hands the new object to the member injector, which fills its @Inject fields from the scope
 * passed in.
 */
package az.taxi189.ui.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CoefficentActivity$$Factory implements Factory<CoefficentActivity> {
  private MemberInjector<CoefficentActivity> memberInjector = new CoefficentActivity$$MemberInjector();

  @Override public CoefficentActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CoefficentActivity activity = new CoefficentActivity();
    memberInjector.inject(activity, targetScope);
    return activity;
  }

  /**
   * Returns the caller's scope unchanged, matching the two false flags below, because the class
   * carries no scope annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
