/*
 * Polls the saved UI state and fetches details for the current order. Every five seconds, after an
 * immediate first check, it reads the StateUI file if it exists and skips orders whose status is
 * ADD_ADDRESS or CONFIRM. Otherwise it requests details from MainInteractor and pushes results
 * with non-empty data to detailsObservable. Polling starts in the constructor, and its
 * subscription is held in compositeDisposable.
 */
package az.taxi189.managers;

import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.OrderStatus;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.state.StateUI;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Toothpick;

public class OrderDetailManager {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static OrderDetailManager single_instance = null;

    private PublishRelay<OrderDetail> stateRelay;
    /**
     * Exposes the relay itself, so subscribers receive only details fetched after they subscribe.
     */
    public Observable<OrderDetail> detailsObservable;

    @Inject
    FileManager fileManager;
    @Inject
    MainInteractor interactor;

    public static OrderDetailManager getInstance() {
        if (single_instance == null) single_instance = new OrderDetailManager();
        return single_instance;
    }

    OrderDetailManager() {
        // Injection must run before the pipeline is built, because the filter and flatMap lambdas
        // read fileManager and interactor.
        Toothpick.inject(this, Toothpick.openScopes("SERVER_SCOPE"));

        stateRelay = PublishRelay.create();
        detailsObservable = stateRelay;

        // startWith makes the first check immediate instead of waiting five seconds. A failed
        // detail request is replaced with a new OrderDetail, so a network error does not end the
        // polling.
        compositeDisposable.add(Observable.interval(5, TimeUnit.SECONDS)
                .startWith((long) 1)
                .subscribeOn(Schedulers.io())
                .filter(aLong -> fileManager.isFileExists(StateUI.FILE_NAME_UI_STATE))
                .flatMap(aLong -> Observable.fromCallable(() -> fileManager.<StateUI>readFile(StateUI.FILE_NAME_UI_STATE))
                        // on a read error the source emits nothing
                        .onErrorResumeNext(observer -> {
                            new StateUI();
                        }))
                .filter(stateUI -> stateUI.getStatus() != OrderStatus.ADD_ADDRESS &&
                        stateUI.getStatus() != OrderStatus.CONFIRM)
                .flatMapSingle(stateUI -> interactor.orderDetail(stateUI.getOrderId())
                        .onErrorResumeNext(e -> Single.just(new OrderDetail())))
                .subscribe(orderDetail -> {
                    // Logs each fetched detail as JSON under the orderDetails tag.
                    Timber.tag("orderDetails").v(new Gson().toJson(orderDetail));
                    // Only details whose data list is non-empty reach subscribers, so polls that
                    // returned nothing are not passed on.
                    if (!orderDetail.getData().isEmpty()) stateRelay.accept(orderDetail);
                }));
    }
}
