/*
 * Builds a FaqInfoPresenter for Toothpick by fetching a Router from the requesting scope. Both
 * annotation flags are false and getTargetScope returns its argument unchanged. As a result, each
 * request creates a new presenter using the Router of the scope that asked.
 */
package az.taxi189.ui.faq_info;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class FaqInfoPresenter$$Factory implements Factory<FaqInfoPresenter> {
  public FaqInfoPresenter createInstance(Scope scope)  {
    Scope targetScope = getTargetScope(scope);
    Router router = (Router) targetScope.getInstance(Router.class);
    return new FaqInfoPresenter(router);
  }
  public boolean hasProvidesSingletonInScopeAnnotation() { return false; };

  public boolean hasScopeAnnotation() { return false; };

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
