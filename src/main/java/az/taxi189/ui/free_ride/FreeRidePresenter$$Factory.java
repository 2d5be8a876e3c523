/*
 * Builds a FreeRidePresenter for Toothpick. It resolves a router, a menu manager, the main
 * interactor and a Context from the given scope and passes them to the package-private
 * constructor. The false annotation flags and the unchanged target scope mean each request
 * constructs a new presenter from that scope's bindings.
 */
package az.taxi189.ui.free_ride;

import android.content.Context;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class FreeRidePresenter$$Factory implements Factory<FreeRidePresenter> {
  @Override
  public FreeRidePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router parentInstance1 = (Router) ((toothpick.Scope)targetScope).getInstance(com.github.terrakok.cicerone.Router.class);
    MenuManager parentInstance2 = (MenuManager) ((toothpick.Scope)targetScope).getInstance(az.taxi189.managers.MenuManager.class);
    MainInteractor parentInstance3 = (MainInteractor) ((toothpick.Scope)targetScope).getInstance(az.taxi189.interactors.MainInteractor.class);
    Context parentInstance4 = (Context) ((toothpick.Scope)targetScope).getInstance(android.content.Context.class);
    // Arguments go in constructor order: router, menu manager, interactor, context.
    FreeRidePresenter freeridepresenter = new FreeRidePresenter(parentInstance1, parentInstance2, parentInstance3, parentInstance4);
    return freeridepresenter;
  }


  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return 
     false;
 }


  @Override
  public boolean hasScopeAnnotation() {
    return 
     false;
 }


  @Override
  public Scope getTargetScope(Scope scope) {
    return 
    scope;
 }


}
