/*
 * Toothpick factory that builds a new ContactPresenter, taking Router and MenuManager from the
 * requesting scope. Both annotation checks return false, so the presenter is neither scoped nor a
 * singleton, and getTargetScope keeps the scope it was given.
 */
package az.taxi189.ui.contact;

import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactPresenter$$Factory implements Factory<ContactPresenter> {
	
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
  public ContactPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Arguments follow the constructor's parameter order; the two types differ, so a swap would
    // not compile.
    ContactPresenter contactPresenter = new ContactPresenter(
      /*router*/scope.getInstance(Router.class)
      ,
      /*menuManager*/scope.getInstance(MenuManager.class)
      
    );
    return contactPresenter;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
