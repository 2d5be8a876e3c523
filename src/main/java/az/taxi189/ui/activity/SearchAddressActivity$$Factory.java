/*
 * Builds SearchAddressActivity objects for Toothpick: it calls the no-argument constructor, then
 * has SearchAddressActivity$$MemberInjector fill the injected fields from the scope it was given.
 */
package az.taxi189.ui.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchAddressActivity$$Factory implements Factory<SearchAddressActivity> {

  private MemberInjector<SearchAddressActivity> memberInjector = new SearchAddressActivity$$MemberInjector();

  @Override public SearchAddressActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchAddressActivity searchAddressActivity = new SearchAddressActivity();
    memberInjector.inject(searchAddressActivity, targetScope);
    return searchAddressActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the activity is neither a scoped singleton nor tied to a scope of its
   * own, and getTargetScope returns the caller's scope unchanged.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
