/*
 * Builds a Screen1Presenter for Toothpick by looking up Router and MenuManager in the scope it is
 * given and passing them to the constructor. A fresh presenter is built on each request, since
 * neither a singleton nor a scope annotation is reported.
 */
package az.taxi189.ui.screen1;

import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class Screen1Presenter$$Factory implements Factory<Screen1Presenter> {
    public Screen1Presenter createInstance(Scope scope) {
        // Both dependencies are resolved in the scope that getTargetScope returns, which here is
        // the caller's own scope.
        Scope targetScope = getTargetScope(scope);
        Router router = (Router) targetScope.getInstance(Router.class);
        MenuManager menuManager = (MenuManager) targetScope.getInstance(MenuManager.class);
        return new Screen1Presenter(router, menuManager);
    }

    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    public boolean hasScopeAnnotation() {
        return false;
    }
}
