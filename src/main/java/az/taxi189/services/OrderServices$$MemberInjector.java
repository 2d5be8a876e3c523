/*
 * Sets each @Inject field of an OrderServices instance by asking the given Toothpick scope for an
 * instance of that field's declared type.
 */
package az.taxi189.services;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.OrderDetailManager;

import com.github.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrderServices$$MemberInjector implements MemberInjector<OrderServices> {
  /**
   * The target fields must not be private in OrderServices, because this class, in the same
   * package, assigns them directly rather than through setters.
   */
  @Override public void inject(OrderServices target, Scope scope) {
    target.interactor = (MainInteractor) scope.getInstance(MainInteractor.class);
    target.fileManager = (FileManager) scope.getInstance(FileManager.class);
    target.context = (Context) scope.getInstance(Context.class);
    target.orderDetailManager = (OrderDetailManager) scope.getInstance(OrderDetailManager.class);
    target.preferences = (SharedPreferences) scope.getInstance(SharedPreferences.class);
    target.router = (Router) scope.getInstance(Router.class);
    target.createOrderManager = (CreateOrderManager) scope.getInstance(CreateOrderManager.class);
  }
}
