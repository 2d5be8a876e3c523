/*
 * Sets OrderDetailManager's package-visible interactor and fileManager fields by looking up
 * MainInteractor and FileManager in the given Toothpick scope.
 */
package az.taxi189.managers;

import az.taxi189.interactors.MainInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrderDetailManager$$MemberInjector implements MemberInjector<OrderDetailManager> {
  @Override public void inject(OrderDetailManager target, Scope scope) {
    target.interactor = scope.getInstance(MainInteractor.class);
    target.fileManager = scope.getInstance(FileManager.class);
  }
}
