/*
 * A started Android service that polls every five seconds for a saved order UI state file. For
 * orders past the address and confirmation steps, it fetches the order detail from the server and
 * logs it as JSON. Toothpick injects its dependencies in onCreate, so onStartCommand depends on
 * onCreate having run. onDestroy disposes the container holding the polling subscription, which
 * stops the timer.
 */
package az.taxi189.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.OrderStatus;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.OrderDetailManager;
import az.taxi189.state.StateUI;

import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Toothpick;

public class OrderServices extends Service {
    private final String TAG = OrderServices.class.getSimpleName();
    private static Intent intent;
    @Inject
    SharedPreferences preferences;
    @Inject
    MainInteractor interactor;
    @Inject
    OrderDetailManager orderDetailManager;
    @Inject
    CreateOrderManager createOrderManager;
    @Inject
    FileManager fileManager;
    @Inject
    Context context;
    @Inject
    Router router;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    int orderId = 0;

    public OrderServices() {

    }

    /**
     * Returns the intent and also stores it in a static field; the intent names only this service
     * and carries no extras.
     */
    public static Intent getInit(Context context) {
        return intent = new Intent(context, OrderServices.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android builds services through the no-arg constructor, so field injection has to happen
        // here. openScopes opens the named scope or reuses it if already open.
        Toothpick.inject(this, Toothpick.openScopes("SERVER_SCOPE"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        int lastOrderId = preferences.getInt("pre order id", -1);
        long lastOrderTime = preferences.getLong("pre order time", -1);

        // Ticks fire 5, 10, 15… seconds after subscribing, on the io scheduler, and the tick value
        // itself is ignored. A tick proceeds only if the state file exists. The file is then read
        // as StateUI, and states still at ADD_ADDRESS or CONFIRM are dropped. The saved order id
        // is sent to orderDetail, and a failed request becomes a default OrderDetail. Results
        // whose data list is empty are not logged, and logging runs on the main thread. Every
        // onStartCommand call adds another such subscription to the same container.
        compositeDisposable.add(
                Observable.interval(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .filter(it -> fileManager.isFileExists(StateUI.FILE_NAME_UI_STATE))
                        .flatMap(it -> Observable.fromCallable(() ->
                                        (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE)
                                ).doOnError(Timber::e)
                                // on a read error the inner source emits nothing
                                .onErrorResumeNext(observer -> {
                                    new StateUI();
                                })
                        )
                        .filter(it -> it.getStatus() != OrderStatus.ADD_ADDRESS
                                && it.getStatus() != OrderStatus.CONFIRM)
                        .flatMapSingle(it -> interactor.orderDetail(it.getOrderId())
                                .doOnError(Timber::e)
                                .onErrorResumeNext(
                                        Single.just(new OrderDetail())
                                )
                        )
                        .filter(orderDetail -> !orderDetail.getData().isEmpty())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(orderDetail ->
                                Timber.tag("orderDetails").v(new Gson().toJson(orderDetail))
                                , Timber::e)
        );
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }
}
