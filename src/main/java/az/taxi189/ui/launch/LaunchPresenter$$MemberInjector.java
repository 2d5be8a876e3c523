/*
 * Fills LaunchPresenter's @Inject fields from a Toothpick scope. Interactor and preferences are
 * set only here, so a presenter built without this step has them null.
 */
package az.taxi189.ui.launch;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LaunchPresenter$$MemberInjector implements MemberInjector<LaunchPresenter> {
  @Override
  public void inject(LaunchPresenter target, Scope scope) {
    target.context = scope.getInstance(Context.class);
    target.router = scope.getInstance(Router.class);
    target.interactor = scope.getInstance(MainInteractor.class);
    target.preferences = scope.getInstance(SharedPreferences.class);

  }
}
