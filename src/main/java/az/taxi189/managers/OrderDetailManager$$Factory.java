/*
 * Creates OrderDetailManager for Toothpick in two steps: it calls the no-argument constructor,
 * then fills the injected fields through the member injector using the caller's scope.
 */
package az.taxi189.managers;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrderDetailManager$$Factory implements Factory<OrderDetailManager> {
  private MemberInjector<OrderDetailManager> memberInjector = new OrderDetailManager$$MemberInjector();

  @Override public OrderDetailManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrderDetailManager orderDetailManager = new OrderDetailManager();
    // The constructor already injects from SERVER_SCOPE, so the fields are set there first and
    // then set again here from the target scope.
    memberInjector.inject(orderDetailManager, targetScope);
    return orderDetailManager;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
