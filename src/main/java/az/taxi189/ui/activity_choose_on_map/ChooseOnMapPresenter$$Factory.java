/*
 * Builds ChooseOnMapPresenter for Toothpick by taking a MainInteractor, a TokenManager and
 * SharedPreferences from the given scope and passing them to the constructor. With no scope or
 * singleton annotation, the target scope is the scope passed in. createInstance constructs a new
 * presenter on every call.
 */
package az.taxi189.ui.activity_choose_on_map;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.TokenManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseOnMapPresenter$$Factory implements Factory<ChooseOnMapPresenter> {

	@Override
	public ChooseOnMapPresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		MainInteractor mainInteractor = targetScope.getInstance(MainInteractor.class);
		TokenManager tokenManager = targetScope.getInstance(TokenManager.class);
		SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
		return new ChooseOnMapPresenter(mainInteractor, tokenManager, sharedPreferences);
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
