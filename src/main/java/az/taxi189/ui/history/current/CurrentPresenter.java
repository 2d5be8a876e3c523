/*
 * Loads the current order history and rejects orders for the current-history screen. On first view
 * attach it restores the saved UI state from file and starts loadHistory, which reports loading,
 * its end and the result through the view state. rejectOrder calls the interactor. On success it
 * resets the stored pre-order values and the UI state, reloads the list and resets navigation to
 * the root screen. Every subscription goes into one CompositeDisposable, which onDestroy disposes,
 * cancelling any request still running.
 */
package az.taxi189.ui.history.current;

import android.content.SharedPreferences;
import android.util.Log;

import az.taxi189.api.services.MainServices;
import az.taxi189.entity.HistoryRequest;
import az.taxi189.entity.OrderStatus;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.state.StateUI;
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

public class CurrentPresenter extends MvpPresenter<CurrentView> {

    private final MainServices mainServices;
    private final FileManager fileManager;
    private final MainInteractor mainInteractor;

    private SharedPreferences preferences;
    private MainInteractor interactor;
    private CreateOrderManager createOrderManager;
    private StateUI stateUI;
    private Router router;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public CurrentPresenter(MainServices mainServices,
                            MainInteractor mainInteractor,
                            FileManager fileManager,
                            Router router,
                            SharedPreferences preferences,
                            MainInteractor interactor,
                            CreateOrderManager createOrderManager) {
        this.mainServices = mainServices;
        this.mainInteractor = mainInteractor;
        this.fileManager = fileManager;
        this.preferences = preferences;
        this.interactor = interactor;
        this.createOrderManager = createOrderManager;
        this.router = router;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        try {
            // If reading fails with IOException, the exception is ignored and stateUI stays null.
            // rejectOrder later replaces it with a new state.
            stateUI = (StateUI) (this.fileManager.readFile(StateUI.FILE_NAME_UI_STATE));
        } catch (IOException e) {
        }

        loadHistory();

    }

    @Override
    public void onDestroy() {
        // Disposing also triggers doFinally in a running loadHistory, which sends hideLoading to
        // the view state.
        disposable.dispose();
        super.onDestroy();
    }

    private void loadHistory() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("maxorderid", 0);

        // The request is subscribed on the io scheduler and its results are delivered on the main
        // thread. showLoading is sent when the subscription starts, and hideLoading when it ends
        // by success, error or disposal. Each response is reduced to its data list before it
        // reaches the view.
        disposable.add(mainInteractor.getHistory(params)
                .retry((count, throwable) -> {
                    return count < 3 && throwable instanceof SocketTimeoutException;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading())
                .map(HistoryRequest::getData)
                .subscribe((historyList -> {
                    Log.i("**__**", new Gson().toJson(historyList));
                    getViewState().getHistory(historyList);
                }), error -> Timber.e(error)));
    }

    public void rejectOrder(int order_id) {

        // Unlike loadHistory, no loading state is shown and no retry is made. A failure only
        // resets the stored pre-order values and logs the error.
        disposable.add(interactor.rejectOrder(order_id, 1, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((order -> {
                    Log.i("pre_order", "reject order success");
                    // Both pre-order entries are set to -1 on success and on error alike, so after
                    // any attempt both read -1.
                    preferences.edit().putInt("pre order id", -1).apply();
                    preferences.edit().putLong("pre order time", -1).apply();
                    // A fresh state set to ADD_ADDRESS is handed to the order manager, replacing
                    // whatever onFirstViewAttach read from file.
                    stateUI = new StateUI();
                    stateUI.setOrderStatus(OrderStatus.ADD_ADDRESS);
                    createOrderManager.updateStateUI(stateUI);
                    // The list is reloaded before navigation is reset to the root screen. The
                    // reload's subscription joins the same disposable and is cancelled if
                    // onDestroy runs first.
                    loadHistory();
                    router.newRootScreen(KUtils.createFragment("root"));
                }), error -> {
                    Log.i("pre_order", "reject order error");
                    preferences.edit().putInt("pre order id", -1).apply();
                    preferences.edit().putLong("pre order time", -1).apply();
                    Timber.e(error);
                }));

    }
}
