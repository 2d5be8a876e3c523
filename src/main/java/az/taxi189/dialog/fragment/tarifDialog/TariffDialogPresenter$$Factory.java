/*
 * Builds a TariffDialogPresenter for Toothpick by taking each of its ten constructor dependencies
 * from the given scope. The presenter carries no scope annotation, so the scope passed in is used
 * as it is and no instance is cached between calls.
 */
package az.taxi189.dialog.fragment.tarifDialog;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.api.services.MainServices;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.UpdateRootManagaer;
import az.taxi189.toothpick.LocalCiceroneHolder;

import com.github.terrakok.cicerone.Router;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffDialogPresenter$$Factory implements Factory<TariffDialogPresenter> {

    @SuppressWarnings("unchecked")
    @Override public TariffDialogPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The arguments follow the @Inject constructor's parameter order, so adding or reordering
        // a constructor parameter means changing this list to match.
        TariffDialogPresenter tariffDialogPresenter = new TariffDialogPresenter(targetScope.getInstance(Router.class), targetScope.getInstance(SharedPreferences.class), targetScope.getInstance(UpdateRootManagaer.class), targetScope.getInstance(LocalCiceroneHolder.class), targetScope.getInstance(MainInteractor.class), targetScope.getInstance(FirebaseAnalytics.class), targetScope.getInstance(FileManager.class), targetScope.getInstance(CreateOrderManager.class), targetScope.getInstance(MainServices.class), targetScope.getInstance(Context.class));
        return tariffDialogPresenter;
    }

    /**
     * Returns the caller's scope unchanged, so dependencies resolve from wherever the presenter is
     * requested.
     */
    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * With both flags false, every createInstance call builds a fresh presenter rather than
     * reusing a singleton.
     */
    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }
}
