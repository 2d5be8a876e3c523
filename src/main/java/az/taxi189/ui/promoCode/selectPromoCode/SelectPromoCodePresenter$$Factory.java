/*
 * Builds a SelectPromoCodePresenter for Toothpick by pulling its five constructor arguments from
 * the requesting scope in constructor order. Because both annotation checks return false, every
 * request creates a new presenter instead of reusing a cached one.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectPromoCodePresenter$$Factory implements Factory<SelectPromoCodePresenter> {
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public SelectPromoCodePresenter createInstance(Scope scope) {
        // The target scope is the requesting scope itself, so each dependency must be bound there
        // or in one of its parents.
        Scope targetScope = getTargetScope(scope);
        Router instance = targetScope.getInstance(Router.class);
        MenuManager instance2 = targetScope.getInstance(MenuManager.class);
        MainInteractor instance3 = targetScope.getInstance(MainInteractor.class);
        Context instance4 = targetScope.getInstance(Context.class);
        SharedPreferences instance5 = targetScope.getInstance(SharedPreferences.class);
        return new SelectPromoCodePresenter(instance, instance2, instance3, instance4, instance5);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
