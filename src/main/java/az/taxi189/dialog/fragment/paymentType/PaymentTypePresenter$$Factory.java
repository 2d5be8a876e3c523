/*
 * Builds PaymentTypePresenter for Toothpick. createInstance pulls the cicerone holder, main
 * interactor, router and shared preferences from the given scope and passes them to the
 * constructor in that order. No scope annotation or singleton flag is reported, and the scope
 * passed in is used unchanged.
 */
package az.taxi189.dialog.fragment.paymentType;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.toothpick.LocalCiceroneHolder;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentTypePresenter$$Factory implements Factory<PaymentTypePresenter> {

    @Override
    public PaymentTypePresenter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        LocalCiceroneHolder ciceroneHolder = scope.getInstance(LocalCiceroneHolder.class);
        MainInteractor mainInteractor = scope.getInstance(MainInteractor.class);
        // This Router becomes the presenter's mainRouter. Its local router comes from the cicerone
        // holder instead.
        Router router = scope.getInstance(Router.class);
        SharedPreferences sharedPreferences = scope.getInstance(SharedPreferences.class);
        PaymentTypePresenter paymentTypePresenter = new PaymentTypePresenter(ciceroneHolder, mainInteractor, router, sharedPreferences);
        return paymentTypePresenter;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
