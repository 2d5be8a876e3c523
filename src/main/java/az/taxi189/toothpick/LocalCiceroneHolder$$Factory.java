/*
 * Toothpick factory that builds a LocalCiceroneHolder with its no-argument constructor and reports
 * no singleton or scope annotation.
 */
package az.taxi189.toothpick;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCiceroneHolder$$Factory implements Factory<LocalCiceroneHolder> {
  @Override
  public LocalCiceroneHolder createInstance(Scope scope) {
    LocalCiceroneHolder localCiceroneHolder = new LocalCiceroneHolder();

    return localCiceroneHolder;
  }

  /**
   * Returning the given scope unchanged means the holder is created in whichever scope requested
   * it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
