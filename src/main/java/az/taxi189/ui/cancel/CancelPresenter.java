/*
 * Handles cancelling the current order. On first view attach it loads the saved UI state, which
 * holds the order id. It sets the view's corporative look from the "corp" preference, false by
 * default, and asks the view to show the reasons. exitWithResult sends the rejection through
 * MainInteractor off the main thread and shows loading while the request runs. On success, or on a
 * 403 reply, it resets the saved state to ADD_ADDRESS, calls CancelOrderManager, and makes the
 * root screen the only entry in the navigation stack.
 */
package az.taxi189.ui.cancel;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.entity.OrderStatus;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CancelOrderManager;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.state.StateUI;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

import timber.log.Timber;

public class CancelPresenter extends MvpPresenter<CancelView> {
    public static final String CANCEL_ORDER = "911";

    private StateUI stateUI;


    private final Router router;
    private final SharedPreferences preferences;
    private final Context context;
    private final FileManager fileManager;
    private final CancelOrderManager cancelOrder;
    private final CreateOrderManager createOrderManager;

    private final MainInteractor interactor;

    /**
     * Holds the pending rejection request so that onDestroy can dispose it, which stops its
     * callbacks from reaching the view and router.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

   @Inject
    public CancelPresenter(Router router, SharedPreferences preferences, Context context,
                           FileManager fileManager, MainInteractor interactor, CreateOrderManager createOrderManager,
                           CancelOrderManager cancelOrder) {
        this.router = router;
        this.preferences = preferences;
        this.context = context;
        this.fileManager = fileManager;
        this.interactor = interactor;
        this.createOrderManager = createOrderManager;
        this.cancelOrder = cancelOrder;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        try {
            // A failed read leaves stateUI null, and exitWithResult then returns without sending
            // anything.
            stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
        } catch (IOException ignored) {
                }

        // Called before showList because the view builds its adapter here.
        getViewState().corporativeMode(preferences.getBoolean("corp", false));

        getViewState().showList();
    }

    public void getMessage(String msg){
        KUtils.showToast(context, msg);
    }

    public void close(){
        router.exit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    public void closeFragment(){
        // Cicerone's newRootScreen clears the back stack and makes this screen its only entry.
        Screen fragment = KUtils.createFragment("root");
        router.newRootScreen(fragment);
    }

    public void exitWithResult(int reason) {

        final String cancelOrderComment = "";

        if (stateUI == null) {
            return;
        }

        // The request is subscribed on an io thread and its results are observed on the main
        // thread.
        disposable.add(interactor.rejectOrder(stateUI.getOrderId(), reason, cancelOrderComment)
                .retry((integer, throwable) -> {
                    // Retries only on socket timeouts, and only while the attempt count RxJava
                    // passes in is below 3; any other error goes straight to the error handler.
                    return integer < 3 && (throwable instanceof SocketTimeoutException);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getViewState().showLoading();
                })

                .doFinally( () -> {
                    // Runs after success, error or disposal, so the button comes back whatever the
                    // outcome.
                    getViewState().hideLoading();
                })


                .subscribe(order -> {
                    // Only the status is set on the new StateUI before it goes to updateStateUI.
                    StateUI ui = new StateUI();
                    ui.setOrderStatus(OrderStatus.ADD_ADDRESS);
                    createOrderManager.updateStateUI(ui);
                    cancelOrder.cancelOrder();
                    Screen fragment = KUtils.createFragment("root");
                    router.newRootScreen(fragment);
                }, e -> {
                    // 403: the order is already gone on the server, reset the local state anyway
                    if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                        StateUI ui = new StateUI();
                        ui.setOrderStatus(OrderStatus.ADD_ADDRESS);
                        createOrderManager.updateStateUI(ui);
                        cancelOrder.cancelOrder();
                        Screen fragment = KUtils.createFragment("root");
                        router.newRootScreen(fragment);
                    }
                    // Errors other than 403 are only logged, and the user stays on this screen
                    // with the button visible again.
                    Timber.e(e);
                }));
    }

}
