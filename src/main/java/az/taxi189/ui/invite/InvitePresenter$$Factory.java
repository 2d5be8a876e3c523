/*
 * Builds InvitePresenter for Toothpick by resolving MainInteractor, SharedPreferences and Router
 * from the scope it is given and passing them to the constructor.
 */
package az.taxi189.ui.invite;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class InvitePresenter$$Factory implements Factory<InvitePresenter> {

  @Override
  public InvitePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainInteractor interactor = targetScope.getInstance(MainInteractor.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    Router router = targetScope.getInstance(Router.class);
    InvitePresenter invitePresenter = new InvitePresenter(interactor, preferences, router);
    return invitePresenter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Both flags are false, so the factory is not tied to a scope and each request creates a new
    // presenter.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
