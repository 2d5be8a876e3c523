/*
 * Builds a PhoneNumberPresenter for the dependency container. It pulls the login service, context
 * and shared preferences from the requesting scope and passes them to the presenter's injected
 * constructor.
 */
package az.taxi189.ui.auth.phone_number;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.api.services.LoginService;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneNumberPresenter$$Factory implements Factory<PhoneNumberPresenter> {
    public PhoneNumberPresenter createInstance(Scope targetScope) {

        Scope scope = getTargetScope(targetScope);

        LoginService service = scope.getInstance(LoginService.class);
        Context context = scope.getInstance(Context.class);
        SharedPreferences preferences = scope.getInstance(SharedPreferences.class);

        PhoneNumberPresenter phoneNumberPresenter = new PhoneNumberPresenter(service, context, preferences);
        return phoneNumberPresenter;
    }

    /**
     * Returns the scope unchanged, so dependencies are resolved in whichever scope asked for the
     * presenter.
     */
    public Scope getTargetScope(Scope scope) {

        return scope;
    }

    public boolean hasScopeAnnotation() {
        return false;
    }

    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
