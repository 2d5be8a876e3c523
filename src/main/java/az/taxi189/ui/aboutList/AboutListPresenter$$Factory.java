/*
 * Toothpick factory that builds a new AboutListPresenter on every request. It declares no scope
 * and no singleton, so the instance lives in whatever scope asks for it.
 */
package az.taxi189.ui.aboutList;

import toothpick.Factory;
import toothpick.Scope;

public final class AboutListPresenter$$Factory implements Factory<AboutListPresenter> {

  @Override
  public AboutListPresenter createInstance(Scope scope) {
    AboutListPresenter aboutListPresenter = new AboutListPresenter();
    return aboutListPresenter;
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
