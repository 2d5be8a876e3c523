/*
 * Toothpick factory that creates a new CorporativePresenter from six bindings in the scope:
 * MenuManager, SharedPreferences, Router, Context, MainInteractor and FileManager. It passes them
 * in the constructor's parameter order. No scope or singleton annotation applies, so
 * getTargetScope returns the caller's scope unchanged.
 */
package az.taxi189.ui.corporativeMode;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class CorporativePresenter$$Factory implements Factory<CorporativePresenter> {

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CorporativePresenter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // Each argument is fetched by type from the same scope; the six types are distinct, so
        // reordering them would not compile.
        CorporativePresenter corporativePresenter = new CorporativePresenter(
                /*menuManager*/
                scope.getInstance(MenuManager.class)
                ,
                /*preferences*/
                scope.getInstance(SharedPreferences.class)
                ,
                /*router*/
                scope.getInstance(Router.class)
                ,
                /*context*/
                scope.getInstance(Context.class)
                ,
                /*mainInteractor*/
                scope.getInstance(MainInteractor.class)
                ,
                /*fileManager*/
                scope.getInstance(FileManager.class)

        );
        return corporativePresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
