/*
 * Builds LaunchPresenter for Toothpick in two steps. Constructor arguments are resolved from the
 * given scope, and then the member injector fills the presenter's @Inject fields from the same
 * scope.
 */
package az.taxi189.ui.launch;

import android.content.Context;

import az.taxi189.api.services.LoginService;
import az.taxi189.managers.TokenManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LaunchPresenter$$Factory implements Factory<LaunchPresenter> {
  private MemberInjector<LaunchPresenter> memberInjector = new LaunchPresenter$$MemberInjector();

  @Override
  public LaunchPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    Router router = targetScope.getInstance(Router.class);
    LoginService loginService = targetScope.getInstance(LoginService.class);
    TokenManager tokenManager = targetScope.getInstance(TokenManager.class);
    LaunchPresenter launchPresenter = new LaunchPresenter(context, router, loginService, tokenManager);
    // Member injection runs after construction and assigns context and router again, overwriting
    // the constructor's values with the scope's instances. It also supplies interactor and
    // preferences, which the constructor never sets.
    memberInjector.inject(launchPresenter, targetScope);
    return launchPresenter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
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
