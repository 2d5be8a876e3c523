/*
 * Toothpick factory that builds a new presenter on each request from a Router and a MainInteractor
 * resolved in the given scope. It has no scope or singleton annotation, so instances are not
 * cached and the target scope is the one passed in.
 */
package az.taxi189.ui.addressSearch;

import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressSearchPresenter$$Factory implements Factory<AddressSearchPresenter> {
  @Override
  public AddressSearchPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router_ = targetScope.getInstance(Router.class);
    MainInteractor interactor_ = targetScope.getInstance(MainInteractor.class);
    return new AddressSearchPresenter(router_, interactor_);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
