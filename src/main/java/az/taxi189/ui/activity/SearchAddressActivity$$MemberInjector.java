/*
 * Fills the five @Inject fields of SearchAddressActivity by asking the given Toothpick scope for
 * an instance of each field's type. It runs when onCreate calls Toothpick.inject, so all five
 * fields are set before onCreate reads preferences or fileManager.
 */
package az.taxi189.ui.activity;

import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.BackButtonManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.MenuManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchAddressActivity$$MemberInjector implements MemberInjector<SearchAddressActivity> {

  @Override public void inject(SearchAddressActivity target, Scope scope) {
    target.menuManager = (MenuManager) scope.getInstance(MenuManager.class);
    target.interactor = (MainInteractor) scope.getInstance(MainInteractor.class);
    target.fileManager = (FileManager) scope.getInstance(FileManager.class);
    target.backButtonManager = (BackButtonManager) scope.getInstance(BackButtonManager.class);
    target.preferences = (SharedPreferences) scope.getInstance(SharedPreferences.class);
  }

}
