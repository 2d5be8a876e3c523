/*
 * Builds WaitingTimePresenter for Toothpick by taking a Context and a LocalCiceroneHolder from the
 * given scope and passing them to the constructor.
 */
package az.taxi189.dialog.fragment.waitingTime;

import android.content.Context;

import az.taxi189.toothpick.LocalCiceroneHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class WaitingTimePresenter$$Factory implements Factory<WaitingTimePresenter> {

  @Override
  public WaitingTimePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    LocalCiceroneHolder dialogCiceroneHolder = targetScope.getInstance(LocalCiceroneHolder.class);
    return new WaitingTimePresenter(context, dialogCiceroneHolder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves in the scope it is called with; with both flags below false, no instance is kept as
    // a scoped singleton.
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
