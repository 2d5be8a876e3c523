/*
 * Creates OrderServices for Toothpick with the no-argument constructor, then fills its @Inject
 * fields from the same scope through OrderServices$$MemberInjector. One injector instance is
 * created per factory and reused for every object it builds.
 */
package az.taxi189.services;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OrderServices$$Factory implements Factory<OrderServices> {
  private MemberInjector<OrderServices> memberInjector = new OrderServices$$MemberInjector();

  @Override public OrderServices createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrderServices orderServices = new OrderServices();
    memberInjector.inject(orderServices, targetScope);
    return orderServices;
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
