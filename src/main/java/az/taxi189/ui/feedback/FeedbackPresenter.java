/*
 * Drives the post-ride feedback screen. On first attach it pushes the corporate flag from
 * SharedPreferences to the view, loads the order's details and reads the saved UI state from a
 * file. Submitting a rating posts the order id, rating, comment and note through the interactor.
 * Whether that request succeeds or fails, the order UI state is reset and navigation replaces the
 * stack with the root screen. Both requests live in one CompositeDisposable, which is disposed
 * with the presenter.
 */
package az.taxi189.ui.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.state.StateUI;
import az.taxi189.toothpick.OrderId;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class FeedbackPresenter extends MvpPresenter<FeedbackView> {

  private final int orderId;
  private final Router router;
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final MainInteractor interactor;
  private final CreateOrderManager orderManager;
  private Context context;
  private SharedPreferences preferences;
  private StateUI stateUI;
  private final FileManager fileManager;

  /**
   * The Integer order id is unboxed into an int field, so a null binding fails here at
   * construction.
   */
  @Inject
  public FeedbackPresenter(@OrderId Integer orderId, Router router, MainInteractor interactor, CreateOrderManager orderManager,
                           FileManager fileManager, Context context, SharedPreferences preferences) {
    this.router = router;
    this.interactor = interactor;
    this.orderManager = orderManager;
    this.context = context;
    this.preferences = preferences;
    this.orderId = orderId;
    this.fileManager = fileManager;
  }

  @Override
  protected void onFirstViewAttach() {
    // Missing preferences fall back to false and 0, so corpMode then receives (false, 0).
    boolean b = preferences.getBoolean("corp", false);
    int corp_code = preferences.getInt("corp_code", 0);
    getViewState().corpMode(b, corp_code);

    getOrderDetail(orderId);

    // A failed read is swallowed and leaves stateUI null.
    try {
      stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
    } catch (IOException ignored) {
    }
  }

  /**
   * The order manager gets an empty StateUI before navigation, and newRootScreen clears the back
   * stack, so the root screen starts from a reset state.
   */
  public void back() {
    orderManager.updateStateUI(new StateUI());
    router.newRootScreen(KUtils.createFragment("root"));
  }

  private void getOrderDetail(int orderId) {
    // The retry predicate gets the retry count starting at 1, so only socket timeouts are retried
    // while the count is below 3. Timeouts on the first and second tries resubscribe, and a third
    // reaches Timber. doOnSubscribe and doFinally sit after retry, so loadingData and showData
    // fire once per load rather than once per attempt, on success and failure alike.
    compositeDisposable.add(interactor
        .orderDetail(orderId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
        .doOnSubscribe(disposable -> getViewState().loadingData())
        .doFinally(() -> getViewState().showData())
        .subscribe(orderDetail -> {
          Log.v("feedbackdetails", new Gson().toJson(orderDetail));
          getViewState().updateView(orderDetail);
        }, Timber::e));
  }

  public void sendFeedback(int rating, String comment, String note) {
    Map<String, Object> params = new HashMap<>();
    params.put("order_id", orderId);
    params.put("rating", rating);
    params.put("comment", comment);
    params.put("note", note);

    // The view's button is hidden when the request starts and shown again when it ends, whatever
    // the outcome.
    compositeDisposable.add(interactor
        .feedback(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> getViewState().hideButton())
        .doFinally(() -> getViewState().showButton())
        .subscribe(responseBody -> {
          // Success and failure both reset the UI state and go to the root screen, so the user
          // leaves this screen even when the rating was not delivered; only the failure path logs.
          orderManager.updateStateUI(new StateUI());
          router.newRootScreen(KUtils.createFragment("root"));
        }, throwable -> {
          orderManager.updateStateUI(new StateUI());
          router.newRootScreen(KUtils.createFragment("root"));
          Timber.e(throwable);
        }));
  }

  @Override
  public void onDestroy() {
    // Disposing cancels a pending detail or feedback request, so its callbacks cannot reach the
    // view state after destruction.
    compositeDisposable.dispose();
    super.onDestroy();
  }

}
