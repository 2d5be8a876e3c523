/*
 * Toothpick factory for PricingPresenter. It ignores the scope's bindings and builds the presenter
 * directly. Because both annotation checks report false, the presenter is unscoped.
 */
package az.taxi189.ui.pricing;

import toothpick.Factory;
import toothpick.Scope;

public final class PricingPresenter$$Factory implements Factory<PricingPresenter> {
  @Override public PricingPresenter createInstance(Scope scope) {
    return new PricingPresenter();
  }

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
