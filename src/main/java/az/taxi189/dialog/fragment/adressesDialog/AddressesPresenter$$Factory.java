/*
 * Builds an AddressesPresenter for Toothpick. It takes a Context, a LocalCiceroneHolder and a
 * CreateOrderManager from the scope it is asked from, used as is, and passes them to the
 * constructor. Both annotation flags are false, and createInstance makes a new presenter on each
 * call.
 */
package az.taxi189.dialog.fragment.adressesDialog;

import android.content.Context;

import az.taxi189.managers.CreateOrderManager;
import az.taxi189.toothpick.LocalCiceroneHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressesPresenter$$Factory implements Factory<AddressesPresenter> {
  @Override
  public AddressesPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    LocalCiceroneHolder ciceroneHolder = targetScope.getInstance(LocalCiceroneHolder.class);
    CreateOrderManager createOrderManager = targetScope.getInstance(CreateOrderManager.class);
    return new AddressesPresenter(context, ciceroneHolder, createOrderManager);
  }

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
