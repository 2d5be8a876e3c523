/*
 * Builds a FeedbackPresenter for Toothpick by pulling each constructor argument out of the scope
 * it is given and passing them in constructor order. No singleton or scope annotation is reported,
 * and the target scope is the incoming scope, so every createInstance call yields a new presenter
 * wired from that scope's bindings.
 */
package az.taxi189.ui.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackPresenter$$Factory implements Factory<FeedbackPresenter> {
  @Override
  public FeedbackPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order id is looked up as an Integer bound under the OrderId qualifier name, so the scope
    // must hold that named binding, not just any Integer.
    Integer parentInstance1 = (Integer) ((toothpick.Scope)targetScope).getInstance(java.lang.Integer.class, "az.taxi189.toothpick.OrderId");
    Router parentInstance2 = (Router) ((toothpick.Scope)targetScope).getInstance(com.github.terrakok.cicerone.Router.class);
    MainInteractor parentInstance3 = (MainInteractor) ((toothpick.Scope)targetScope).getInstance(az.taxi189.interactors.MainInteractor.class);
    CreateOrderManager parentInstance4 = (CreateOrderManager) ((toothpick.Scope)targetScope).getInstance(az.taxi189.managers.CreateOrderManager.class);
    FileManager parentInstance5 = (FileManager) ((toothpick.Scope)targetScope).getInstance(az.taxi189.managers.FileManager.class);
    Context parentInstance6 = (Context) ((toothpick.Scope)targetScope).getInstance(android.content.Context.class);
    SharedPreferences parentInstance7 = (SharedPreferences) ((toothpick.Scope)targetScope).getInstance(android.content.SharedPreferences.class);
    FeedbackPresenter feedbackpresenter = new FeedbackPresenter(parentInstance1, parentInstance2, parentInstance3, parentInstance4, parentInstance5, parentInstance6, parentInstance7);
    return feedbackpresenter;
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
