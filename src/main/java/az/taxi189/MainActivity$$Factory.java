/*
 * Lets Toothpick create a MainActivity: createInstance calls the no-argument constructor, then
 * fills its injected fields through MainActivity$$MemberInjector in the caller's scope, which
 * getTargetScope returns unchanged because no scope or singleton annotation applies.
 */
package az.taxi189;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity$$Factory implements Factory<az.taxi189.MainActivity> {
  private MemberInjector<az.taxi189.MainActivity> memberInjector = new az.taxi189.MainActivity$$MemberInjector();

  @Override public az.taxi189.MainActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    az.taxi189.MainActivity mainActivity = new az.taxi189.MainActivity();
    memberInjector.inject(mainActivity, targetScope);
    return mainActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
