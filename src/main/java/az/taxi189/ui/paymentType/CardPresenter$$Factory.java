/*
 * Builds a CardPresenter for Toothpick. It takes the five dependencies from the given scope and
 * passes them to the constructor in parameter order. Each dependency must be resolvable in that
 * scope or in one it inherits from.
 */
package az.taxi189.ui.paymentType;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class CardPresenter$$Factory implements Factory<CardPresenter> {
  @Override
  public CardPresenter createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);
    MenuManager menuManager = scope_.getInstance(MenuManager.class);
    Router router = scope_.getInstance(Router.class);
    MainInteractor mainInteractor = scope_.getInstance(MainInteractor.class);
    SharedPreferences preferences = scope_.getInstance(SharedPreferences.class);
    Context context = scope_.getInstance(Context.class);
    return new CardPresenter(menuManager, router, mainInteractor, preferences, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves from the scope it is called with rather than redirecting to another scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // With no scope or singleton annotation, each request builds a new presenter instead of
    // reusing one.
    return false;
  }
}
