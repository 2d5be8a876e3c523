/*
 * Drives the taxi root screen. It keeps a StateUI for the current order (addresses, status, order
 * id, driver and price fields) and passes changes both to CreateOrderManager and to the view. On
 * first attach it sets up Router result listeners, favourite reloads, the device location feed, a
 * debounced nearby-driver query, and subscriptions to order-detail and cancel events. getStateUI
 * restores the saved state and starts a 15-second poll, checkActiveOrder, which adopts an active
 * order it has not seen before. getServiceData maps each order-detail update onto a status switch
 * guarded by one-shot flags. Most requests run on the io scheduler and deliver results on the
 * Android main thread, and onDestroy releases the listeners and the shared CompositeDisposable.
 */
package az.taxi189.ui.root;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import az.taxi189.R;
import az.taxi189.api.services.MainServices;
import az.taxi189.api.services.RoutServices;
import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;
import az.taxi189.entity.Driver;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.Favorite;
import az.taxi189.entity.GeocodingPosition;
import az.taxi189.entity.History;
import az.taxi189.entity.HistoryRequest;
import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.OrderStatus;
import az.taxi189.entity.RouterRequest;
import az.taxi189.entity.events.CancelOrder;
import az.taxi189.exception.UserIsNotAuthorizedException;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.BackButtonManager;
import az.taxi189.managers.CancelOrderManager;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FavouritesManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.managers.OrderDetailManager;
import az.taxi189.managers.UpdateMenuManager;
import az.taxi189.managers.UpdateRootManagaer;
import az.taxi189.state.StateUI;
import az.taxi189.ui.cancel.CancelPresenter;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.ResultListenerHandler;
import com.github.terrakok.cicerone.Router;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

import timber.log.Timber;

public class RootPresenter extends MvpPresenter<RootView> {

    /**
     * Result key shared with the screen that returns an AddressData, so both sides must use the
     * same string.
     */
    public static final String ADDRESS_SEARCH_RESULT = "575";
    private ResultListenerHandler handler = null;
    private ResultListenerHandler cancelHandler = null;
    /**
     * Current order state. Many methods replace this object rather than mutate it, so code must
     * not keep an old reference.
     */
    private StateUI stateUI = new StateUI();
    /**
     * Holds most subscriptions. Once onDestroy disposes it, later add calls dispose their argument
     * immediately.
     */
    private final CompositeDisposable composite = new CompositeDisposable();
    private PublishRelay<List<DriverPosition.Data>> driverRelay = PublishRelay.create();
    /**
     * Each emission is one nearby-driver query. It is debounced in onFirstViewAttach, so only the
     * last query after a quiet period is sent.
     */
    private PublishSubject<Map<String, Object>> driverSubject = PublishSubject.create();
    /**
     * Repeating 15-second poll started by getStateUI; it is kept so a restart can drop the
     * previous poll.
     */
    private Disposable disposable;
    private Disposable driverDisposable;
    private Disposable favouriteDisposable;
    private int adapterPosition;
    private Map<String, Object> driverParam = new HashMap<>();
    private final MenuManager menuManager;
    private final Router router;
    private final MainInteractor interactor;
    private final CreateOrderManager createOrderManager;
    private final FileManager fileManager;
    private final MainServices mainServices;
    private final RoutServices routServices;
    private final SharedPreferences preferences;
    private final UpdateMenuManager updateMenuManager;
    private final UpdateRootManagaer rootManagaer;
    private final Context context;
    private final BackButtonManager backButtonManager;
    private final FavouritesManager favouritesManager;
    private final CancelOrderManager cancelOrderManager;
    private RxLocation rxLocation;
    private LocationRequest locationRequest;

    @Inject
    RootPresenter(Context context, Router router,
                  MenuManager menuManager,
                  MainInteractor interactor,
                  CreateOrderManager createOrderManager,
                  FileManager fileManager,
                  MainServices mainServices,
                  RoutServices routServices,
                  SharedPreferences preferences,
                  UpdateMenuManager updateMenuManager,
                  UpdateRootManagaer rootManagaer,
                  FavouritesManager favouritesManager,
                  BackButtonManager backButtonManager,
                  CancelOrderManager cancelOrderManager) {
        this.router = router;
        this.menuManager = menuManager;
        this.interactor = interactor;
        this.createOrderManager = createOrderManager;
        this.fileManager = fileManager;
        this.mainServices = mainServices;
        this.routServices = routServices;
        this.preferences = preferences;
        this.updateMenuManager = updateMenuManager;
        this.rootManagaer = rootManagaer;
        this.context = context;
        this.backButtonManager = backButtonManager;
        this.favouritesManager = favouritesManager;
        this.cancelOrderManager = cancelOrderManager;
        // A single high-accuracy request with a 3000 ms interval serves both the location-settings
        // check and the continuous location updates.
        rxLocation = new RxLocation(context);
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(3000);

    }

    @Override
    protected void onFirstViewAttach() {
        // Sets corporate mode from preferences before anything else reaches the view.
        checkCorperate();
        // Only AddressData results are forwarded, together with adapterPosition; results of any
        // other type are ignored.
        handler = router.setResultListener(ADDRESS_SEARCH_RESULT, data -> {
            if (data instanceof AddressData) {
                getViewState().updateSearchResult((AddressData) data, adapterPosition);
            }

        });
        getFavourites();
        // Favourite changes trigger a reload only while the order is still in ADD_ADDRESS. In
        // later states the events are dropped, not queued.
        favouriteDisposable = favouritesManager
                .state
                .filter(result -> stateUI.getStatus() == OrderStatus.ADD_ADDRESS)
                .subscribe(aBoolean -> {
                    getFavourites();
                });
        // A cancel result resets the view and starts a fresh ADD_ADDRESS state. That state is also
        // passed to CreateOrderManager so both sides agree.
        cancelHandler = router.setResultListener(CancelPresenter.CANCEL_ORDER, data -> {
            if (data instanceof CancelOrder) {
                getViewState().resetView();
                stateUI = new StateUI();
                stateUI.setOrderStatus(OrderStatus.ADD_ADDRESS);
                createOrderManager.updateStateUI(stateUI);
                getViewState().getStateUI(stateUI);
            }
        });
        // If the settings check does not succeed, the filter ends the chain empty and no location
        // is sent. Otherwise, usable GPS selects continuous updates and unusable GPS selects a
        // single last-known fix.
        composite.add(
                rxLocation.settings()
                        .check(locationRequest)
                        .filter(result -> result.getStatus().isSuccess())
                        .map(locationSettingsResult -> locationSettingsResult.getLocationSettingsStates().isGpsUsable())
                        .flatMapObservable(this::getLocationObservable)
                        .subscribe(getViewState()::currentLocation, e -> Timber.e(e)));

        // Debouncing means a burst of setDriverParam calls, for example three within one second,
        // produces a single request two seconds after the last call. A failed request becomes an
        // empty DriverPosition whose null data is filtered out, so errors never end this
        // subscription.
        driverDisposable = driverSubject
                .debounce(2, TimeUnit.SECONDS)
                .flatMap(map -> interactor
                        .driverList(map)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .doOnError(e -> Timber.e(e))
                        .onErrorResumeNext(Observable.just(new DriverPosition())))
                .filter(driverPosition -> driverPosition.getData() != null)
                .map(DriverPosition::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                            // Arrival time is the smallest driver duration, computed before the
                            // markers are updated.
                            getViewState().arrivalTime(getMinimalTime(data));
                            getViewState().updateDriverPosition(data);
                        },
                        e -> Timber.e(e));

        // Every order-detail update goes to getServiceData, which applies the order status switch.
        composite.add(
                OrderDetailManager
                        .getInstance()
                        .detailsObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::getServiceData,
                                e -> Timber.e(e))
        );

        composite.add(
                cancelOrderManager
                        .state
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(canceled -> {
                            // A cancel event from CancelOrderManager only resets the view; stateUI
                            // is left as it is.
                            getViewState().resetStateUI();
                        })
        );

    }

    void updateRootManager() {
        rootManagaer.update();
    }

    public void getStateUI() {

        try {
            // Restores the saved order. A missing or unreadable file falls back to a new state in
            // ADD_ADDRESS.
            stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
        } catch (IOException e) {
            stateUI = new StateUI();
            stateUI.setOrderStatus(OrderStatus.ADD_ADDRESS);
        }

        // An order still being built (ADD_ADDRESS) or awaiting confirmation (CONFIRM) is
        // discarded. Only orders that reached a later status survive a restore.
        if (stateUI.getStatus() == OrderStatus.ADD_ADDRESS
                || stateUI.getStatus() == OrderStatus.CONFIRM) {
            stateUI = new StateUI();
            stateUI.setOrderStatus(OrderStatus.ADD_ADDRESS);
        }
        createOrderManager.updateStateUI(stateUI);
        getViewState().getStateUI(stateUI);

        // CompositeDisposable.remove also disposes the old poll, so calling getStateUI again never
        // leaves two polls running.
        if (disposable != null) {
            composite.remove(disposable);
        }
        // interval emits first after one full period, so the first active-order check comes 15
        // seconds after this call.
        disposable = Observable.interval(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    checkActiveOrder();
                });
        composite.add(disposable);
    }

    void findPositionAddress(LatLng center) {

        // Reverse-geocodes the map centre. The view's button stays disabled from subscription
        // until doFinally runs on success, error or disposal, which blocks a second request while
        // one is pending.
        Map<String, Object> param = new HashMap<>();
        param.put("latitude", center.latitude);
        param.put("longitude", center.longitude);
        composite.add(
                interactor.findMarkerPosition(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().setButtonEnabled(false))
                        .doFinally(() -> getViewState().setButtonEnabled(true))
                        .map(GeocodingPosition::getData)
                        .subscribe(data -> {
                            getViewState().getGeocoding(data);
                            Log.v("geocoding", new Gson().toJson(data) + "");
                        }, e -> Timber.e(e)));


    }

    void menuPressed() {
        menuManager.open();
    }


    public void setDriverParam(LatLng latLng, int radius) {
        // A new map is built on each call, so the value pushed into driverSubject is never
        // modified afterwards by a later call.
        driverParam = new HashMap<>();
        driverParam.put("latitude", latLng.latitude);
        driverParam.put("longitude", latLng.longitude);
        driverParam.put("radius", radius);
        driverParam.put("lang", "az");
        driverSubject.onNext(driverParam);

    }

    private void getDriverPosition() {
        composite.add(interactor
                .driverList(driverParam)
                .map(DriverPosition::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> driverRelay.accept(data),
                        e -> Timber.e(e)));
    }

    private void cancelGetDriverPosition() {
        // Ends the debounced nearby-driver subscription for good. Nothing shown here re-creates
        // it, so driver markers stop updating for the rest of this presenter's life.
        driverDisposable.dispose();

    }

    // Shortest driver duration; -1 when there are no drivers, 0 is shown as 1.
    private int getMinimalTime(List<DriverPosition.Data> data) {
        // For durations [5, 0, 3] the minimum is 0, which is returned as 1. For an empty list
        // orElse gives -1, which is returned unchanged.
        int minTime = Stream.of(data)
                .map(DriverPosition.Data::getDuration)
                .min((integer, integer2) -> integer.compareTo(integer2))
                .orElse(-1);
        return minTime == 0 ? 1 : minTime;
    }

    @Override
    public void onDestroy() {
        // Both result listeners are disposed and nulled so the Router no longer calls back into a
        // destroyed presenter.
        if (handler != null) {
            handler.dispose();
        }
        handler = null;
        if (cancelHandler != null) {
            cancelHandler.dispose();
        }
        cancelHandler = null;
        if (favouriteDisposable != null) {
            favouriteDisposable.dispose();
        }
        // clear disposes the current members, and dispose then makes the composite reject anything
        // added later.
        composite.clear();
        composite.dispose();
        super.onDestroy();
    }

    public void addAddress(Address address, int position) {
        ArrayList<Address> addressList = stateUI.getAddresses();

        // A null address is ignored silently. An empty name, or a latitude or longitude of exactly
        // 0, is treated as an invalid coordinate and only shows a toast.
        if (address == null)
            return;

        if (address.getAddressName().isEmpty()
                || address.getLatitude() == 0
                || address.getLongitude() == 0) {
            KUtils.showToast(context, context.getString(R.string.incorrect_coordinate));
        } else {
            // An address is appended only when position equals the current size, that is, the next
            // free slot. With two addresses, position 2 appends and position 1 does nothing.
            if (addressList.size() == position) {
                addressList.add(address);
                stateUI.setAddresses(addressList);
                getViewState().getStateUI(stateUI);
                createOrderManager.updateStateUI(stateUI);
            }
        }
    }

    public void updateAddress(int position, Address address) {
        ArrayList<Address> addressList = stateUI.getAddresses();

        // Replaces the entry in place when position is inside the list. Otherwise it inserts at
        // position, which appends when position equals the size; a larger position makes add throw
        // IndexOutOfBoundsException.
        if (addressList.size() > position && !addressList.isEmpty()) {
            addressList.remove(position);
            addressList.add(position, address);
        } else {
            addressList.add(position, address);
        }

        stateUI.setAddresses(addressList);
        getViewState().getStateUI(stateUI);
        createOrderManager.updateStateUI(stateUI);
    }

    public List<Address> removeAddress(int position) {
        // -1 means clear everything. After the cleared state is handed over, getStateUI reloads
        // the saved state and restarts the poll, and the returned list is the cleared one.
        if (position == -1) {
            ArrayList<Address> addressList = stateUI.getAddresses();
            addressList.clear();
            stateUI.setAddresses(addressList);
            stateUI.setOrderStatus(OrderStatus.ADD_ADDRESS);
            createOrderManager.updateStateUI(stateUI);
            getStateUI();
            return addressList;
        }
        ArrayList<Address> addressList = stateUI.getAddresses();
        // Any other position must be a valid index, or remove throws.
        addressList.remove(position);
        stateUI.setAddresses(addressList);
        createOrderManager.updateStateUI(stateUI);
        getViewState().getStateUI(stateUI);
        return addressList;
    }


    public void getDrawRouts() {

        // A route needs at least two points; with fewer, nothing is drawn or cleared.
        if (stateUI.getAddresses().size() < 2) {
            return;
        }
        String[] addresses = new String[stateUI.getAddresses().size()];
        for (int i = 0; i < stateUI.getAddresses().size(); i++) {
            Address address = stateUI.getAddresses().get(i);
            // Each stop becomes "latitude,longitude", for example 40.4 and 49.8 give "40.4,49.8".
            // The array keeps the stops in order.
            addresses[i] = address.getLatitude() + "," + address.getLongitude();
        }
        // Old curved routes are removed before the request, so a successful response never sits on
        // top of a fallback line.
        getViewState().removeCurvedRoutes();
        composite.add(
                routServices.getRoute(addresses)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .map(RouterRequest::getRoute_geometry)
                        .subscribe(getViewState()::drawRoute, e -> {
                            Timber.e(e);
                            // The fallback curved line is drawn only in CONFIRM; in other statuses
                            // a routing failure just leaves the map without a route.
                            if (stateUI.getStatus() == OrderStatus.CONFIRM) {
                                getViewState().drawCurvedRoute(stateUI.getAddresses());
                            }
                        }));
    }

    public void updateState(OrderStatus status) {

        try {
            // If the read fails, the status is applied to the stateUI already held in memory.
            stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        stateUI.setOrderStatus(status);
        createOrderManager.updateStateUI(stateUI);
        getViewState().getStateUI(stateUI);
    }

    public void cancelOrder() {
        // On success the state is cleared and the root screen is rebuilt.
        composite.add(interactor
                .rejectOrder(stateUI.getOrderId(), 3, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(orderStatus -> {
                    getViewState().resetStateUI();
                    stateUI = new StateUI();
                    createOrderManager.updateStateUI(stateUI);
                    getViewState().getStateUI(stateUI);
                    router.newRootScreen(KUtils.createFragment("root"));
                }, e -> {
                    Timber.e(e);
                    // On HTTP 403 a new ADD_ADDRESS state goes only to CreateOrderManager. The
                    // presenter's own stateUI field is left as it was, because this local variable
                    // shadows it.
                    if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                        StateUI stateUI = new StateUI();
                        stateUI.setOrderStatus(OrderStatus.ADD_ADDRESS);
                        createOrderManager.updateStateUI(stateUI);
                        router.newRootScreen(KUtils.createFragment("root"));
                    }
                }));
    }

    public void cancelOrderDialog() {
        router.navigateTo(KUtils.createFragment("cancel_order"));

    }

    private void getServiceData(OrderDetail serviceData) {

        // Expects at least one entry in the data list. While no driver name is stored, it also
        // expects a non-null driver.
        OrderDetail.Data data = serviceData.getData().get(0);

        Driver driver = data.getDriver();

        getViewState().showOrderDetail(serviceData);
        ArrayList<Address> addressList = new ArrayList<>();
        Stream.of(data.getRoutes())
                .forEach(routes -> addressList.add(new Address(routes.getAddress_text(),
                        Double.valueOf(routes.getLatitude()),
                        Double.valueOf(routes.getLongitude()))));
        stateUI.setOrderId(data.getOrder_id());
        stateUI.setAddresses(addressList);
        // Driver details are copied only the first time. Later updates do not overwrite them until
        // stateUI is replaced.
        if (stateUI.getDriverName() == null) {
            stateUI.setDriverName(driver.getName());
            stateUI.setDriverSurname(driver.getModel());
            stateUI.setDriverCar(driver.getColor());
            stateUI.setDriverCarNum(driver.getNumber());
            stateUI.setDriverPhone(driver.getPhone());
            createOrderManager.updateStateUI(stateUI);
        }

        // Each case clears its own flag and re-arms some of the others, so repeating a status is
        // skipped while returning to it after another status applies again. For example,
        // DRIVER_SEARCH, then DRIVER_SEARCH again, is applied once; after ASSIGNED sets
        // driverSearch true, a later DRIVER_SEARCH applies again.
        switch (data.getState_id()) {
            case DRIVER_SEARCH:
                if (driverSearch) {
                    driverSearch = false;
                    driverAssigned = true;
                    inPlace = true;
                    stateUI.setOrderStatus(az.taxi189.entity.OrderStatus.DRIVER_SEARCH);
                    createOrderManager.updateStateUI(stateUI);
                    getViewState().getStateUI(stateUI);
                }
                break;
            case DRIVER_ASSIGNED:
                // From assignment onward the nearby-driver query is stopped. DRIVER_SEARCH and the
                // two completion states leave it running.
                cancelGetDriverPosition();
                break;
            case ASSIGNED:
                cancelGetDriverPosition();
                if (driverAssigned) {
                    driverAssigned = false;
                    driverSearch = true;
                    inPlace = true;
                    stateUI.setOrderStatus(az.taxi189.entity.OrderStatus.ASSIGNED);
                    createOrderManager.updateStateUI(stateUI);
                    getViewState().getStateUI(stateUI);
                }
                break;
            case IN_PLACE:
                cancelGetDriverPosition();
                if (inPlace) {
                    inPlace = false;
                    driverAssigned = true;
                    driverSearch = true;
                    stateUI.setOrderStatus(az.taxi189.entity.OrderStatus.IN_PLACE);
                    createOrderManager.updateStateUI(stateUI);
                    getViewState().getStateUI(stateUI);
                }
                break;
            case START_ROUTE:
                cancelGetDriverPosition();
                if (startRoute) {
                    startRoute = false;
                    driverSearch = true;
                    driverAssigned = true;
                    inPlace = true;
                    stateUI.setOrderStatus(az.taxi189.entity.OrderStatus.START_ROUTE);
                    createOrderManager.updateStateUI(stateUI);
                    getViewState().getStateUI(stateUI);
                }
                break;
            case ORDER_COMPLETE:
                // completeOrder is never set back to true here, so the feedback screen opens at
                // most once per presenter instance. The saved travel time is reset on every
                // completion update.
                if (completeOrder) {
                    completeOrder = false;
                    int orderId = stateUI.getOrderId();
                    router.navigateTo(KUtils.createFragment("feedback", orderId));
                    getViewState().resetStateUI();
                    stateUI = new StateUI();
                    createOrderManager.updateStateUI(stateUI);
                    getViewState().getStateUI(stateUI);
                }
                preferences.edit().putLong("custom travel time", 0).apply();
                break;
            case ORDER_NOT_COMPLETE:
                // An incomplete order resets the state on every such update, with no guard flag.
                getViewState().resetStateUI();
                stateUI = new StateUI();
                createOrderManager.updateStateUI(stateUI);
                getViewState().getStateUI(stateUI);
                preferences.edit().putLong("custom travel time", 0).apply();
                break;
        }
    }

    // Guards so each order state change is applied to the UI only once.
    private boolean completeOrder = true;
    private boolean driverSearch = true;
    private boolean driverAssigned = true;
    private boolean inPlace = true;
    private boolean startRoute = true;
    private boolean preOrder = true;

    void checkActiveOrder() {

        // The user counts as signed in when the "user" preference is non-empty. Otherwise
        // UserIsNotAuthorizedException is thrown, and any error, including that one, is replaced
        // by an empty HistoryRequest so the poll keeps running.
        composite.add(Observable.just(TextUtils.isEmpty(preferences.getString("user", "")))
                .map(b -> !b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(auth -> {
                    if (!auth) {
                        throw new UserIsNotAuthorizedException();
                    }
                    return getCheckActive().toObservable();
                })
                .onErrorResumeNext(Observable.just(new HistoryRequest()))
                .map(HistoryRequest::getData)
                .subscribe(data -> {
                    // Only the first history entry is examined, and only if its order id differs
                    // from the one already held, so an order already known is not reapplied.
                    if (data.size() != 0) {
                        History history = data.get(0);

                        if (stateUI.getOrderId() != history.getOrder_id()) {
                            Timber.tag("order").v(new Gson().toJson(history));
                            // A PRE_ORDER entry does not change the order state, but its driver is
                            // still shown if present.
                            if (history.getState() != OrderStatus.PRE_ORDER) {
                                stateUI.setOrderId(history.getOrder_id());
                                stateUI.setOrderStatus(history.getState());
                                ArrayList<Address> addressList = new ArrayList<>();
                                Stream.of(history.getRoutes())
                                        .forEach(routes -> addressList.add(new Address(routes.getAddress_text(),
                                                Double.valueOf(routes.getLatitude()),
                                                Double.valueOf(routes.getLongitude()))));
                                stateUI.setAddresses(addressList);
                                stateUI.setPaymentName(history.getPaymentName());
                                stateUI.setPrice(history.getAmmount());
                                createOrderManager.updateStateUI(stateUI);
                                getViewState().getStateUI(stateUI);
                            }
                            if (history.getDriver() != null) {
                                getViewState().getDriver(history.getDriver());
                            }
                        }
                    }
                }, e -> Timber.e(e)));

    }


    private Single<HistoryRequest> getCheckActive() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", 1);
        param.put("maxorderid", 0);
        return interactor
                .getHistory(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }


    private Single<OrderDetail> getOrderDetail(int id) {
        return interactor
                .orderDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public void navigateTo(String screen) {
        router.navigateTo(KUtils.createFragment(screen));
    }

    public void goToPaymentMenu(String screen) {
        // Payment screens need a non-empty "user" preference; otherwise the view is asked to start
        // registration.
        if (preferences.contains("user") && !TextUtils.isEmpty(preferences.getString("user", ""))) {
            router.navigateTo(KUtils.createFragment(screen, true));
        } else {
            getViewState().registration();
        }

    }

    void goToSetAddress(int position) {
        router.navigateTo(KUtils.createFragment("save_address", position));
    }

    public void updateMenuManager() {
        updateMenuManager.update();
    }

    public void clearStateUI() {
        stateUI = new StateUI();
        createOrderManager.updateStateUI(stateUI);
        getViewState().getStateUI(stateUI);
    }


    private void checkPreOrder() {
        int preId = preferences.getInt("pre order id", -1);
        long preTime = preferences.getLong("pre order time", -1);
        if (preId != -1) {
            long current = System.currentTimeMillis();
        }
    }


    public void checkCorperate() {
        boolean modeOn = preferences.getBoolean("corp", false);
        // Defaults are off and 0 when the corporate keys have never been saved.
        int bonusBalance = preferences.getInt("corp_code", 0);
        getViewState().corporativeMode(modeOn, bonusBalance);
    }

    private Observable<Location> getLocationObservable(boolean gpsUsable) {
        // Chosen from the settings check in onFirstViewAttach. Updates follow locationRequest; the
        // fallback emits at most one last-known location.
        if (gpsUsable) {
            return rxLocation
                    .location()
                    .updates(locationRequest)
                    .subscribeOn(Schedulers.io());
        } else {
            return rxLocation
                    .location()
                    .lastLocation()
                    .subscribeOn(Schedulers.io())
                    .toObservable();
        }
    }


    public void onFavouriteClick(Address start, Address finish) {
        ArrayList<Address> addressList = stateUI.getAddresses();

        // Both ends are required, and zero coordinates or an empty name only show a toast. The
        // pair is added only when no address is set yet.
        if (start == null || finish == null)
            return;

        if (start.getAddressName().isEmpty()
                || start.getLatitude() == 0
                || start.getLongitude() == 0
                || finish.getAddressName().isEmpty()
                || finish.getLatitude() == 0
                || finish.getLongitude() == 0) {
            KUtils.showToast(context, context.getString(R.string.incorrect_coordinate));
        } else {
            if (addressList.size() == 0) {
                addressList.add(start);
                addressList.add(finish);
                // The state is handed over before updateState, which replaces stateUI with what
                // fileManager reads from the UI-state file and then sets CONFIRM.
                createOrderManager.updateStateUI(stateUI);
                updateState(OrderStatus.CONFIRM);
                getViewState().getStateUI(stateUI);
            }
        }
    }

    private void getFavourites() {
        // Retries only on SocketTimeoutException. The retry count passed to the predicate starts
        // at 1, so at most two retries happen, three attempts in all.
        composite.add(interactor.getFavorites(new HashMap<>())
                .toObservable()
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .map(Favorite::getFavorites)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            Timber.tag("favouriteAdresses").v(new Gson().toJson(data));
                            getViewState().updateFavourites(data);
                        }
                        , e -> Timber.e(e)));
    }

}
