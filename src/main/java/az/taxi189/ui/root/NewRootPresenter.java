/*
 * Drives the root map screen through an order's life: address search and favourites, price
 * calculation, publishing with an optional Google Pay token, and tracking order status. Long-lived
 * RxJava pipelines started in onFirstViewAttach (debounced search, debounced driver lookup,
 * throttled active-order check, a connectivity probe and a 2-second order-detail poll) sit in one
 * CompositeDisposable that onDestroy disposes. Order state lives in orderStatus, is mirrored to
 * SharedPreferences through KUtils.writeOrderStatus, and reaches the view only through
 * dispatchOrderStatusFetchedIfNotPublishing. When publishing, calculateOrderDetails chains into
 * publishOrder and then startPublishCheck.
 */
package az.taxi189.ui.root;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.entity.AutocompleteResponse;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.Coordinate;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.FavoriteData;
import az.taxi189.entity.FavoritesResponseData;
import az.taxi189.entity.GeocodingResponseData;
import az.taxi189.entity.Geometry;
import az.taxi189.entity.History;
import az.taxi189.entity.NewOrderCalculationBody;
import az.taxi189.entity.NewWaypointsData;
import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.OrderPublish;
import az.taxi189.entity.PaymentType;
import az.taxi189.entity.PromoList;
import az.taxi189.entity.Route;
import az.taxi189.entity.RoutesResponse;
import az.taxi189.entity.StatusData;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.TokenManager;
import az.taxi189.utils.DateUtils;
import az.taxi189.utils.ExtensionsKt;
import az.taxi189.utils.GPayUtils;
import az.taxi189.utils.GlobalHolder;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.Router;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import moxy.MvpPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

@SuppressLint("CheckResult")
public class NewRootPresenter extends MvpPresenter<NewRootView> {
    /**
     * Shared singleton holding waypoints, the from point, selected tariff, order id, order date
     * and the extra phone number. Other screens read and change the same instance.
     */
    private final DestinationsHolder destinationsHolder = DestinationsHolder.INSTANCE;
    /**
     * Written only in onOrderDetailsFetchingSuccess. It is true when the polled stage differs from
     * the stage held before that poll.
     */
    private boolean isOrderStageChanged;
    private final CompositeDisposable composite = new CompositeDisposable();
    /**
     * Negative search targets that getStrategyFromTarget turns into StartPoints and EndPoints.
     * Every other target value maps to None.
     */
    public static final int TARGET_FROM_ADDRESS = -1;
    public static final int TARGET_ADD_NEW_ADDRESS = -2;
    public static final TopLayerType specialTopLayerType = TopLayerType.VisaDiscount;
    public static final String CLASS_OF_SERVICE_NAME_PRIVATE_DRIVER = "Private Driver";
    /**
     * One shared instance assigned by every reset path. isInInitialStage treats a status as
     * initial only when its stage is INITIAL and its details are empty, which holds for this
     * instance.
     */
    public static final OrderStatus INITIAL_STATUS = new OrderStatus(OrderStage.INITIAL, OrderDetail.Data.getEmptyInstance());
    @SuppressWarnings("rawtypes")
    PublishSubject<Pair<String, Integer>> publishSubjectSearch = PublishSubject.create();
    @SuppressWarnings("rawtypes")
    PublishSubject<Integer> publishSubjectCheckActiveOrder = PublishSubject.create();
    /**
     * Receives request maps from getAllDriversList. The pipeline only calls the server after two
     * seconds without a new map.
     */
    private final PublishSubject<Map<String, Object>> driverSubject = PublishSubject.create();
    /**
     * Last request body built by calculateOrderDetails. The Google Pay callback reads its payment
     * method and card id after the calculation returns.
     */
    private NewOrderCalculationBody order = null;
    private final MainInteractor interactor;
    private final SharedPreferences preferences;
    /**
     * Null until the first favourites fetch completes. getFavourites hides the null, and
     * addFavourite does nothing while it is null.
     */
    private List<FavoriteData> favourites;
    private List<FavoriteData> otherAddresses;
    private List<PaymentType> paymentTypes;
    private boolean isCorpMode;
    private int corpCode;
    private final Router router;
    /**
     * Held outside the composite so stopPublishCheck can end the publish poll on its own without
     * touching the other pipelines.
     */
    private Disposable publishCheckDisposable;
    private final TokenManager tokenManager;
    /**
     * Cache filled lazily by getUserId. Zero means unknown or logged out.
     */
    private int userId;

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }


    /**
     * KUtils receives the same preferences statically, so its order-status and login helpers read
     * the store this presenter writes.
     */
    @Inject
    public NewRootPresenter(MainInteractor interactor, SharedPreferences preferences, Router router, TokenManager tokenManager) {
        this.interactor = interactor;
        this.preferences = preferences;
        this.router = router;
        KUtils.setPreferences(preferences);
        this.tokenManager = tokenManager;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public MainInteractor getInteractor() {
        return interactor;
    }

    public Router getRouter() {
        return router;
    }


    public boolean isCorpMode() {
        return isCorpMode;
    }

    public int getCorpCode() {
        return corpCode;
    }

    public void setCorpCode(int corpCode) {
        this.corpCode = corpCode;
    }

    private OrderStatus orderStatus = INITIAL_STATUS;

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    /**
     * The zoom value is sent as the radius, and class_id is added only when a tariff is selected.
     * Rapid calls collapse into the last map because of the debounce in makeInitialConfigs.
     */
    public void getAllDriversList(LatLng latLng, int zoom, Integer selectedTariffId) {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", latLng.latitude);
        map.put("longitude", latLng.longitude);
        map.put("radius", zoom);
        map.put("lang", "az");
        if (selectedTariffId != null) {
            map.put("class_id", selectedTariffId);
        }
        driverSubject.onNext(map);
    }

    /**
     * Returns the smallest driver duration, or -1 when the list is empty, with 0 raised to 1. For
     * example, durations [5, 0, 3] give a minimum of 0, so the result is 1.
     */
    private int getMinimalTime(List<DriverPosition.Data> drivers) {
        int time = Stream.of(drivers)
                .map(data -> data.getDuration())
                .min((o1, o2) -> o1.compareTo(o2)).orElse(-1);
        return time == 0 ? 1 : time;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        GlobalHolder.isInSplashScreen = false;
        syncCorpMode();
        handleUserName();
        initiateOrderDetailsFetchingWithInterval();
        makeInitialConfigs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite stops every pipeline added to it, including the interval polls,
        // so no callback reaches a destroyed view.
        composite.dispose();
    }

    @Nullable
    public FavoriteData getCorrespondingFavouriteAddressData(AutocompleteResponse.Data address) {
        return CollectionsKt.firstOrNull(getFavourites(), (favoriteData) -> Double.valueOf(address.getX()).equals(favoriteData.getLongitude()) &&
                Double.valueOf(address.getY()).equals(favoriteData.getLatitude()));
    }

    @NonNull
    public List<FavoriteData> getFavourites() {
        // A fresh empty list is returned while favourites are unset, so adding to it has no effect
        // on presenter state.
        return favourites == null ? new ArrayList<>() : favourites;
    }

    public boolean isOrderStageChanged() {
        return isOrderStageChanged;
    }

    @NonNull
    public List<FavoriteData> getOtherAddresses() {
        // Same rule as getFavourites: a new empty list stands in for an unset value.
        return otherAddresses == null ? new ArrayList<>() : otherAddresses;
    }

    @SuppressLint("CheckResult")
    private void makeInitialConfigs() {
        // The search stream waits 500 ms after the last keystroke. switchMapSingle then drops the
        // reply of any older request once a newer input arrives, so results never appear out of
        // order.
        composite.add(
                publishSubjectSearch
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .switchMapSingle(data -> requestFindAddress(data.getFirst(), data.getSecond())
                                .doOnError(e -> getViewState().onUpdateLoadingBottomSheet(false))
                                .onErrorResumeNext(
                                        e -> {
                                            // A failed search hides the loader and emits an empty
                                            // list with target -1 in place of the error. The outer
                                            // subscription therefore stays alive for the next
                                            // input.
                                            getViewState().onUpdateLoadingBottomSheet(false);
                                            return Single.just(new Pair<>(new ArrayList<>(), -1));
                                        }
                                )
                        )
                        .subscribeOn(Schedulers.io())
                        .map(allData -> CollectionsKt.map(allData.getFirst(), data -> data.setTargetAndGet(allData.getSecond())))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                                    // Each result was stamped with the target it was requested for
                                    // by the map step above, before it reaches the view.
                                    getViewState().onUpdateSearchedLocationsList(data);
                                    getViewState().onUpdateLoadingBottomSheet(false);
                                },
                                Timber::e)
        );

        // Each failed driver request is replaced by an empty DriverPosition, so one error does not
        // end the stream. Responses with null data are filtered out, and only drivers whose
        // state_id is 11 are kept.
        composite.add(driverSubject.debounce(2, TimeUnit.SECONDS)
                .flatMap(body -> interactor.driverList(body).toObservable().subscribeOn(Schedulers.io()).doOnError(Timber::e).onErrorResumeNext(Observable.just(new DriverPosition())))
                .filter(drivers -> drivers.getData() != null)
                .map(DriverPosition::getData)
                .map(data -> CollectionsKt.filter(data, item -> item.getState_id() == 11))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(drivers -> {
                            // The arrival time is computed on the filtered list, so the view
                            // receives -1 when no driver passed the filter.
                            getViewState().onSetMinimumTaxiArrivalTime(getMinimalTime(drivers));
                            getViewState().onAllDriversPositionUpdated(drivers);
                        },
                        Timber::e)
        );

        // throttleLast emits the latest signal once per 10-second window, no matter how often the
        // 2-second poll fires.
        composite.add(
                publishSubjectCheckActiveOrder.throttleLast(10, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(data -> {
                            checkForAnyActiveOrders();
                        }, Timber::e));

        // A stored promo code is checked against the server's list in the current language. If no
        // entry has the same promo name, the code is cleared, so calculations stop sending it.
        String promoCode = preferences.getString("promo code", "");
        if (!KUtils.isBlank(promoCode)) {
            Map<String, Object> options = new HashMap<>();
            options.put("lang", lang());
            // The retry counter starts at 1 on the first failure, so "< 3" allows two
            // resubscriptions, three attempts in all. Only socket timeouts are retried; any other
            // error is only logged.
            composite.add(
                    interactor.getPromoCodeList(options)
                            .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                            .map(PromoList::getData)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(list -> {
                                if (CollectionsKt.none(list, it -> Objects.equals(it.getPromo_name(), promoCode))) {
                                    preferences.edit().putString("promo code", "").apply();
                                }
                            }, Timber::e)
            );
        }
        // Every 3 seconds a TCP connect with a 1500 ms timeout is tried. Success maps to true, and
        // any exception (bad property format, timeout, refused connection) maps to false, so the
        // network warning shows whenever the connect fails.
        composite.add(
                Observable.interval(3, TimeUnit.SECONDS)
                        .flatMapSingle(__ -> {
                            try {
                                Socket socket = new Socket();
                                // The host and port come from the system property taxi189.server,
                                // falling back to the built-in default. The value must have the
                                // "host:port" form.
                                String[] probe = System.getProperty("taxi189.server", "8.8.8.8:53").split(":");
                                socket.connect(new InetSocketAddress(probe[0], Integer.parseInt(probe[1])), 1500);
                                socket.close();
                                return Single.just(true);
                            } catch (Exception ex) {
                                return Single.just(false);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isConnected -> getViewState().onUpdateNetworkWarningVisibility(!isConnected), Timber::e)
        );
    }

    /**
     * Favourites are always requested with type 3 first. StartPoints and EndPoints then chain a
     * second request with type 4 or 5 for the other addresses, while None stores the first list
     * directly.
     */
    public void fetchFavourites(FetchAddressStrategy strategy) {
        int userId = getUserId();

        composite.add(interactor.fetchFavorites(userId, 3)
                .toObservable()
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .map(FavoritesResponseData::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    switch (strategy) {
                        case StartPoints:
                            fetchOtherPoints(data, 4);
                            break;
                        case EndPoints:
                            fetchOtherPoints(data, 5);
                            break;
                        case None:
                            // With None, otherAddresses keeps whatever an earlier fetch stored.
                            favourites = data;
                            getViewState().onFavoritesFetched(data, getOtherAddresses());
                            break;
                    }
                }, Timber::e)
        );
    }

    /**
     * favourites is assigned only after the second request finishes, so both lists reach the view
     * together. When the second request fails, the first list is still shown with an empty second
     * list.
     */
    private void fetchOtherPoints(List<FavoriteData> firstList, int type) {
        int userId = getUserId();
        composite.add(
                interactor.fetchFavorites(userId, type)
                        .toObservable()
                        .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                        .map(FavoritesResponseData::getData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(secondData -> {
                            favourites = firstList;
                            otherAddresses = secondData;
                            getViewState().onFavoritesFetched(favourites, getOtherAddresses());

                        }, throwable -> {
                            favourites = firstList;
                            otherAddresses = Collections.emptyList();
                            getViewState().onFavoritesFetched(favourites, getOtherAddresses());
                            Timber.e(throwable);
                        })
        );
    }

    /**
     * The new favourite is added to the local list at once, before the server call. A successful
     * save triggers a full refetch chosen by target, which replaces the local list.
     */
    public void addFavourite(AutocompleteResponse.Data data, int target) {
        if (favourites == null) return;
        FavoriteData newFavourite = data.toFavoriteData();
        EventLogger.logFavoriteAddedEvent(newFavourite);
        favourites.add(newFavourite);
        composite.add(interactor.addFavorite(data.toAddFavoriteData(String.valueOf(getUserId())))
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(__ -> fetchFavourites(getStrategyFromTarget(target)), Timber::e)
        );
    }

    /**
     * For "poi" results the text joins description and candidate, and for other types candidate
     * and city. Blank parts are skipped together with their separator.
     */
    private String createNewFavouriteText(AutocompleteResponse.Data data) {
        if ("poi".equals(data.getType())) {
            return KUtils.joinNonBlanksToString(", ", data.getDescription(), data.getCandidate());
        }
        return KUtils.joinNonBlanksToString(", ", data.getCandidate(), data.getCity());
    }

    public void deleteFavourite(int favoriteId, int target) {
        // Passes the literal "5" as the first argument. A successful removal triggers the same
        // target-based refetch as addFavourite.
        composite.add(interactor.removeFavorite("5", String.valueOf(getUserId()), favoriteId)
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(__ -> fetchFavourites(getStrategyFromTarget(target)), Timber::e)
        );
    }

    /**
     * The loader is shown immediately. The search pipeline hides it again on both result and
     * error.
     */
    void searchLocations(String input, int target) {
        getViewState().onUpdateLoadingBottomSheet(true);
        publishSubjectSearch.onNext(new Pair<>(input, target));
    }

    /**
     * The language is fixed to "en" here, unlike the requests that use lang(). Up to three
     * attempts are made on socket timeouts.
     */
    private Single<Pair<List<AutocompleteResponse.Data>, Integer>> requestFindAddress(String input, int target) {
        Map<String, Object> options = new HashMap<>();
        options.put("lang", "en");
        options.put("input", input);

        return interactor.getAutoCompleteAddresses(options, target)
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public DestinationsHolder getDestinationsHolder() {
        return destinationsHolder;
    }

    /**
     * Clears the shared waypoints and the extra phone number. The string argument tags which path
     * caused the view update.
     */
    public void resetWaypoints() {
        DestinationsHolder.resetWaypoints();
        getViewState().onUpdateAnotherPhoneNumber("");
        getViewState().onWaypointsUpdated(destinationsHolder.getWaypoints(), "resetWaypoints");
    }

    public void syncCorpMode() {
        // The preference defaults give corp mode off and code 0 when nothing is stored.
        isCorpMode = preferences.getBoolean("corp", false);
        corpCode = preferences.getInt("corp_code", 0);
        getViewState().onCorpModeChanged(isCorpMode);
    }

    public void handleUserName() {
        // The view receives null when no user name is stored.
        String user = preferences.getString("user", null);
        getViewState().onSetUserInfo(user);
    }

    /**
     * Asks Play services to check location settings for high accuracy and lets RxLocation show the
     * resolution dialog. The outcome is ignored, and a null context makes this a no-op.
     */
    public void askUserToEnableLocation(Context context) {
        if (context == null) return;
        RxLocation rxLocation = new RxLocation(context);
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        composite.add(rxLocation.settings().checkAndHandleResolution(locationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        __ -> {
                        }, Timber::e)
        );
    }

    void findUserAddress(LatLng watcherLatLng, boolean isCameraCenterMOves) {
        Map<String, Object> options = new HashMap<>();
        options.put("latitude", watcherLatLng.latitude);
        options.put("longitude", watcherLatLng.longitude);

        // Reverse-geocodes the point. Errors are only logged, so the view gets no callback on
        // failure.
        composite.add(interactor.getGeocodingResponse(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GeocodingResponseData::getData)
                .subscribe(data -> getViewState().onUserLocationFetched(data, watcherLatLng, isCameraCenterMOves),
                        Timber::e)
        );
    }

    void updateFromAddressAndAddWaypoint(LatLng fromMarkerLatLng, CalculateNewOrder.Waypoints waypoint) {
        Map<String, Object> options = new HashMap<>();
        options.put("latitude", fromMarkerLatLng.latitude);
        options.put("longitude", fromMarkerLatLng.longitude);

        // Unlike findUserAddress, a failed lookup still calls the view, with null data, so the
        // waypoint can be added without an address.
        composite.add(interactor.getGeocodingResponse(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GeocodingResponseData::getData)
                .subscribe(data -> getViewState().onUpdateFromAddressAndAddWaypoint(data, waypoint, fromMarkerLatLng),
                        e -> getViewState().onUpdateFromAddressAndAddWaypoint(null, waypoint, fromMarkerLatLng)));
    }

    void fetchPaymentMethods() {
        // Runs only for a logged-in user. The Google Pay entry is appended to the server list when
        // the stored availability flag is set, and getPaymentTypes returns the same list.
        if (KUtils.isUserLoggedIn(preferences)) {
            Map<String, Object> options = new HashMap<>();
            options.put("order_id", 0);

            composite.add(interactor.getPaymentType(options)
                    .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                                paymentTypes = data.getData();
                                boolean isGPayAvailable = preferences.getBoolean("IS_GOOGLE_PAY_AVAILABLE", false);
                                if (isGPayAvailable) {
                                    paymentTypes.add(GPayUtils.getGooglePayPaymentMethod());
                                }
                                getViewState().onPaymentMethodsFetched(paymentTypes);
                            },
                            Timber::e)
            );
        }
    }

    /**
     * True from the start of a publishing calculation until every success or failure path clears
     * it. While set, dispatchOrderStatusFetchedIfNotPublishing drops status updates.
     */
    private volatile boolean isPublishing = false;

    void calculateOrderDetails(boolean isPublish, Context context) {
        // Without a from waypoint the calculation fails at once, with false as the second
        // argument, where network failures pass true.
        if (destinationsHolder.getFromWaypoint() == null) {
            getViewState().onCalculationsFailed(new Exception(), false);
            return;
        }
        getViewState().onCalculationsStarted();
        if (isPublish) {
            getViewState().onUpdateLoadingSelectButton(true);
            isPublishing = true;
        }
        // A new body is built on each call and kept in the field, because the Google Pay callback
        // reads it later.
        order = new NewOrderCalculationBody();
        // The from waypoint is put at index 0, and the list is then numbered from 1 by position.
        // With a from point and two destinations the numbers are 1, 2, 3. A null entry keeps its
        // slot but gets no number.
        List<NewWaypointsData> newWaypoints = CollectionsKt.map(destinationsHolder.getWaypoints(), CalculateNewOrder.Waypoints::toNewWaypointsData);

        //adding fromPlace as first waypoint
        newWaypoints.add(0, destinationsHolder.getFromWaypoint().toNewWaypointsData());

        CollectionsKt.forEachIndexed(newWaypoints, (index, data) -> {
            if (data != null) {
                data.setNumber(index + 1);
            }
            return Unit.INSTANCE;
        });


        order.setWaypoints(newWaypoints);

        // Sends the order id already in the holder, so repeated calculations update the same
        // server order until it is reset.
        order.setOrderID(String.valueOf(destinationsHolder.getOrderId()));

        // Corp mode always sends payment method 2 with no card. Otherwise the stored method is
        // used (default 1), and the stored bank card id is attached only when that method is 5.
        int paymentMethodId = preferences.getInt("card_selected", 1);
        long bankCardId = preferences.getLong("card_id_selected", 0);
        boolean isCorp = preferences.getBoolean("corp", false);
        if (isCorp) {
            order.setPaymentMethodID(2);
        } else {
            order.setPaymentMethodID(paymentMethodId);
            if (paymentMethodId == 5) {
                order.setBankCardId(bankCardId);
            }
        }

        // A scheduled date is used when set; otherwise the current time is used.
        Date orderDate = destinationsHolder.getOrderDate();
        Date date = orderDate != null ? orderDate : new Date();

        order.setDateTime(DateUtils.dateToString("yyyy-MM-dd HH:mm:ss", date));
        // Only a scheduled date can fail this check, since the current-time fallback requires
        // orderDate to be null. A past date ends the call and undoes the publishing state.
        if (orderDate != null && date.getTime() - System.currentTimeMillis() < 0) {

            getViewState().onCalculationsFailed(new Exception(context.getString(R.string.msg_invalid_order_date)), false);
            if (isPublish) {
                isPublishing = false;
                getViewState().onUpdateLoadingSelectButton(false);
            }
            return;

        }

        // The promo code travels as the card name, and is left empty in corp mode.
        String promoCode = preferences.getString("promo code", "");
        order.setCardName(isCorp ? "" : promoCode);

        // A non-blank extra phone number is sent with "994" in front; otherwise an empty string is
        // sent.
        if (KUtils.isBlank(destinationsHolder.getAnotherPhoneNumber())) {
            order.setPhoneClient("");
        } else {
            order.setPhoneClient("994" + destinationsHolder.getAnotherPhoneNumber());
        }

        // Set after a failed publish check. The order id is zeroed in both the holder and the body
        // so the server starts a new order, and the flag is cleared so only this calculation is
        // affected.
        if (destinationsHolder.getShouldResetOrderIdBeforeNextCalculation()) {
            destinationsHolder.setOrderId(0);
            order.setOrderID("0");
            destinationsHolder.setShouldResetOrderIdBeforeNextCalculation(false);
        }

        // Up to six attempts on socket timeouts. The bottom-sheet loader is used only for plain
        // calculations, because publishing shows its own loader on the select button.
        composite.add(interactor.calculateOrder(order)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry((integer, throwable) -> integer < 6 && throwable instanceof SocketTimeoutException)
                .doOnSubscribe(disposable -> {
                    if (!isPublish) {
                        getViewState().onUpdateLoadingBottomSheet(true);
                    }
                })
                .doFinally(() -> {
                    if (!isPublish) {
                        getViewState().onUpdateLoadingBottomSheet(false);
                    }
                })
                .subscribe(data -> {
                            // The returned order id is stored before publishing, so publishOrder
                            // sends the id the server just confirmed.
                            getViewState().onCalculationsCompleted(data.getData());
                            destinationsHolder.setOrderId(data.getData().getOrder_id());
                            if (isPublish) {
                                // Payment method 8 without corp mode goes through Google Pay. The
                                // selected tariff is looked up by class_id in the explicit
                                // results.
                                if (paymentMethodId == 8 && !isCorp) {
                                    Calculate.Tariff selectedTariff = CollectionsKt.firstOrNull(data.getData().getComputation().getExplicit().getResults(),
                                            (result) -> result.getClass_id() == destinationsHolder.getSelectedTariffId());
                                    if (selectedTariff != null) {
                                        // The amount is discount_coast when discount is above
                                        // zero, else coast, formatted with Locale.US so the
                                        // decimal separator is a dot. A coast of 7.5 with no
                                        // discount becomes "7.50".
                                        Task<PaymentData> googlePayTask = GPayUtils.getLoadPaymentDataTask(context, String.format(Locale.US, "%.2f", selectedTariff.getDiscount() > 0 ? selectedTariff.getDiscount_coast() : selectedTariff.getCoast()));
                                        if (googlePayTask != null) {
                                            googlePayTask.addOnCompleteListener(
                                                    task -> {
                                                        if (task.isSuccessful()) {
                                                            String paymentInfo = task.getResult().toJson();
                                                            try {
                                                                // The token is read from
                                                                // paymentMethodData.tokenizationData.token. The
                                                                // "info" lookup discards its value but throws when
                                                                // that object is absent, which sends the flow to
                                                                // cancelPublish.
                                                                JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
                                                                paymentMethodData.getJSONObject("info");

                                                                String paymentToken = paymentMethodData.getJSONObject("tokenizationData").getString("token");
                                                                // The long bank card id is narrowed to int with
                                                                // Long.intValue before it is sent.
                                                                publishOrder(context, getUserId(), order.getPaymentMethodID(), Long.valueOf(order.getBankCardId()).intValue(), paymentToken);
                                                            } catch (JSONException e) {
                                                                Timber.e(e);
                                                                cancelPublish(context);
                                                            }
                                                        } else {
                                                            Timber.e(task.getException());
                                                            Exception exception = task.getException();
                                                            // A resolvable failure hands its PendingIntent to
                                                            // the view. This branch does not call cancelPublish;
                                                            // every other failure does.
                                                            if (exception instanceof com.google.android.gms.common.api.ResolvableApiException) {
                                                                com.google.android.gms.common.api.ResolvableApiException resolvable = (com.google.android.gms.common.api.ResolvableApiException) exception;
                                                                PendingIntent intent = resolvable.getResolution();
                                                                getViewState().onOpenGooglePayDialog(intent);

                                                            } else if (exception instanceof com.google.android.gms.common.api.ApiException) {
                                                                com.google.android.gms.common.api.ApiException apiException = (com.google.android.gms.common.api.ApiException) exception;
                                                                Timber.e(apiException);
                                                                cancelPublish(context);

                                                            } else {
                                                                Timber.e(exception);
                                                                cancelPublish(context);
                                                            }
                                                        }
                                                    }
                                            );
                                        } else {
                                            // A null task or a missing tariff ends the publish
                                            // with the generic error snackbar.
                                            cancelPublish(context);
                                        }
                                    } else {
                                        cancelPublish(context);
                                    }
                                } else {
                                    // Every non-Google-Pay case publishes straight away with no
                                    // token.
                                    publishOrder(context, getUserId(), order.getPaymentMethodID(), Long.valueOf(order.getBankCardId()).intValue(), null);
                                }
                            }
                        },
                        (throwable) -> handleCalculateError(throwable, isPublish)));
    }

    /**
     * The order id and selected tariff come from the shared holder, not from the arguments. A
     * Google Pay token is Base64-encoded and sent as tokenpay only when present.
     */
    public void publishOrder(Context context, int userId, int paymentMethodId, int cardId, String googlePayToken) {
        Map<String, Object> options = new HashMap<>();
        options.put("user_id", userId);
        options.put("city_id", 5);
        options.put("order_id", destinationsHolder.getOrderId());
        options.put("taxi_id", destinationsHolder.getSelectedTariffId());
        options.put("lang", lang());
        options.put("paymentmethod_id", paymentMethodId);
        options.put("card_id", cardId);
        if (googlePayToken != null) {
            options.put("tokenpay", ExtensionsKt.encodeToBase64(googlePayToken));
        }

        composite.add(interactor.publishOrder(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .subscribe(orderPublish -> startPublishCheck(orderPublish, context), e -> {
                    isPublishing = false;
                    getViewState().onUpdateLoadingSelectButton(false);
                    Timber.e(e);
                    handlePublishError(e, context);
                })
        );
    }

    /**
     * Button loader and flag are reset only for a publishing run. The view always receives true as
     * the second argument on this path.
     */
    private void handleCalculateError(Throwable e, boolean isPublish) {
        Timber.e(e);
        if (isPublish) {
            isPublishing = false;
            getViewState().onUpdateLoadingSelectButton(false);
        }
        getViewState().onCalculationsFailed(e, true);
    }

    /**
     * Ends a publish without a server error: the flag is cleared, the button loader is hidden, and
     * a generic error snackbar is shown.
     */
    private void cancelPublish(Context context) {
        isPublishing = false;
        getViewState().onUpdateLoadingSelectButton(false);
        getViewState().onShowSnackBar(context.getString(R.string.msg_an__error_occurred), Snackbar.LENGTH_SHORT);
    }

    /**
     * Errors are handled as follows. Unknown host shows a connection toast. HTTP 501 with an error
     * body shows the card error when the message contains "pay" in any case, the active-order text
     * when it contains "active order" exactly, and the raw message otherwise. Other HTTP codes
     * show nothing, other throwables toast their message, and any exception from showing them is
     * swallowed.
     */
    private void handlePublishError(Throwable e, Context context) {
        try {
            if (e instanceof UnknownHostException) {
                Toast.makeText(context, R.string.internet_connection, Toast.LENGTH_SHORT).show();
            } else if (e instanceof HttpException) {
                HttpException error = (HttpException) e;
                if (error.response() != null && error.response().errorBody() != null && error.code() == 501) {
                    if (error.response().message().toLowerCase().contains("pay")) {
                        getViewState().onShowSnackBar(context.getString(R.string.card_error), Snackbar.LENGTH_SHORT);
                    } else {
                        if (error.response().message().contains("active order"))
                            getViewState().onShowSnackBar(context.getString(R.string.msg_you_have_active_order), Snackbar.LENGTH_SHORT);
                        else
                            Toast.makeText(context, error.response().message(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception ignore) {
        }
    }

    /**
     * A response with no data ends the publish with an error message. Otherwise it polls every 2
     * seconds, skipping ticks while the stage is SEARCHING, and retries timeouts without limit.
     */
    private void startPublishCheck(OrderPublish data, Context context) {
        if (data.getData().isEmpty()) {
            cancelPublish(context);
            return;
        }
        // The first publish entry is kept so its amount can be logged once the server confirms the
        // publish.
        OrderPublish.Data publishData = data.getData().get(0);
        this.publishCheckDisposable = Observable.interval(2, TimeUnit.SECONDS)
                .filter(__ -> orderStatus.getStage() != OrderStage.SEARCHING)
                .flatMapSingle(__ -> interactor.checkPublish(getUserId(), destinationsHolder.getOrderId()))
                .retry((integer, throwable) -> throwable instanceof SocketTimeoutException)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    StatusData status = response.getStatus();
                    // An incomplete status is skipped, and the next tick asks again.
                    if (status == null || status.getCode() == null || status.getMessage() == null) {
                        return;
                    }
                    // Only code 200 with the exact message "published" ends the poll. Every other
                    // status keeps it running until the 6-second deadline below.
                    if (status.getCode() == 200 && status.getMessage().equals("published")) {
                        stopPublishCheck();
                        destinationsHolder.setOrderId(destinationsHolder.getOrderId());
                        EventLogger.logOrderPurchase(publishData.getAmount());

                        // An order without a scheduled date becomes SEARCHING, and a scheduled one
                        // stays INITIAL but with details filled in. Both builders return null when
                        // the from marker or from waypoint is missing, and this code then returns
                        // after clearing the flag.
                        OrderStatus newStatus = destinationsHolder.getOrderDate() == null ?
                                createOrderStatusForAfterPublish(data) : createOrderStatusForAfterPreOrder(data);
                        if (newStatus == null) {
                            isPublishing = false;
                            return;
                        }
                        orderStatus = newStatus;
                        // The status is persisted first, so the 2-second order poll reads the new
                        // order id from disk. isPublishing is cleared before dispatching because
                        // dispatch is suppressed while it is set.
                        KUtils.writeOrderStatus(preferences, orderStatus, "startPublishCheck");
                        isPublishing = false;
                        getViewState().onUpdateLoadingSelectButton(false);
                        dispatchOrderStatusFetchedIfNotPublishing();
                    }
                }, error -> {
                    // A poll error stops polling, shows the message and marks the order id for
                    // reset at the next calculation.
                    stopPublishCheck();
                    getViewState().onUpdateLoadingSelectButton(false);
                    handlePublishCheckError(context, error);
                    isPublishing = false;
                });

        // Deadline of 6 seconds after the publish response. If publishing has not finished by
        // then, handlePublishCheckError gets an Exception with no message, so the generic error
        // text is shown. After a success this only stops a poll that has already ended.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isPublishing) {
                handlePublishCheckError(context, new Exception());
            }
            isPublishing = false;
            stopPublishCheck();
        }, 6000);
    }

    /**
     * Can be called repeatedly: once the field is null, later calls do nothing.
     */
    private void stopPublishCheck() {
        if (publishCheckDisposable != null) {
            publishCheckDisposable.dispose();
        }
        publishCheckDisposable = null;
    }

    /**
     * The message falls back to the generic error text when the throwable has none. The next
     * calculation will start a new order id, and the view redraws the waypoints.
     */
    private void handlePublishCheckError(Context context, Throwable error) {
        String errorMessage = error.getMessage() != null ? error.getMessage() : context.getString(R.string.msg_an__error_occurred);
        getViewState().onShowSnackBar(errorMessage, Snackbar.LENGTH_SHORT);
        destinationsHolder.setShouldResetOrderIdBeforeNextCalculation(true);
        getViewState().onWaypointsUpdated(destinationsHolder.getWaypoints(), "handlePublishCheckError");
    }

    void mockTravelling() {
        // Sets a waiting-for-driver status with blank details, without persisting it, so the next
        // order poll can replace it.
        orderStatus = new OrderStatus(OrderStage.WAITING_FOR_DRIVER, new OrderDetail.Data());
        dispatchOrderStatusFetchedIfNotPublishing();
    }

    public void getRejectionReasons() {
        composite.add(interactor.getRejectionReasons()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> getViewState().onRejectionReasonsFetched(data.getData()), Timber::e)
        );
    }

    /**
     * The reason id arrives as a string and is parsed to int here. Success resets and persists the
     * initial status. A 403 does the same and also rebuilds the root screen, and other errors are
     * ignored.
     */
    public void rejectOrder(String id, String comment) {
        composite.add(interactor.rejectOrder(orderStatus.getDetails().getOrder_id(), Integer.parseInt(id), comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(__ -> {
                    orderStatus = INITIAL_STATUS;
                    KUtils.writeOrderStatus(preferences, orderStatus, "rejectOrder");
                    dispatchOrderStatusFetchedIfNotPublishing();
                }, error -> {
                    if (error instanceof HttpException) {
                        if (((HttpException) error).code() == 403) {
                            orderStatus = INITIAL_STATUS;
                            KUtils.writeOrderStatus(preferences, orderStatus, "rejectOrder 403 error");
                            router.newRootScreen(KUtils.createFragment("root"));
                        }
                    }
                }));
    }

    public void fetchRoutes() {
        fetchRoutes(null);
    }

    public void fetchRoutes(CalculateNewOrder.Waypoints newAddedWaypoint) {
        fetchRoutes(newAddedWaypoint, null);
    }

    /**
     * newAddedWaypoint replaces the stored from waypoint as the first point, and newWaypoints
     * replaces the stored destinations. Passing null for either falls back to the holder.
     */
    public void fetchRoutes(CalculateNewOrder.Waypoints newAddedWaypoint, List<CalculateNewOrder.Waypoints> newWaypoints) {
        // With no from point on an empty initial order, the view is told to clear the route
        // instead of calling the server.
        if (destinationsHolder.getFromWaypoint() == null && isInInitialStage()) {
            getViewState().onDrawNewRoute(null);
            return;
        }
        List<CalculateNewOrder.Waypoints> waypoints = new ArrayList<>();
        if (newAddedWaypoint == null) {
            waypoints.add(destinationsHolder.getFromWaypoint());
        } else {
            waypoints.add(newAddedWaypoint);
        }
        if (newWaypoints == null) {
            waypoints.addAll(destinationsHolder.getWaypoints());
        } else {
            waypoints.addAll(newWaypoints);
        }
        List<Coordinate> coordinates = CollectionsKt.map(waypoints, this::waypointsToCoordinate);

        //use last GPS location as first coordinate
        LatLng fromMarker = GlobalHolder.lastGpsLocation;
        // An automatically set from point is swapped for the last GPS fix, but only in the initial
        // stage, so active orders keep their stored pickup.
        if (destinationsHolder.isFromWaypointSetAutomatically() && fromMarker != null && isInInitialStage()) {
            coordinates.set(0, new Coordinate(fromMarker.latitude, fromMarker.longitude));
        }

        // retry(6) resubscribes on any error, up to six times, before the error handler clears the
        // route.
        composite.add(interactor.getRoutes(coordinates, String.valueOf(getUserId()))
                .map(RoutesResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(6)
                .subscribe(data -> {
                            List<Route> routes = data.getRoutes();
                            if (routes == null || routes.isEmpty()) {
                                getViewState().onDrawNewRoute(null);
                                return;
                            }
                            // Only the first route is drawn. Its coordinates come as [longitude,
                            // latitude] and are swapped into LatLng, so [10.0, 20.0] becomes
                            // LatLng(20.0, 10.0).
                            Geometry geometry = data.getRoutes().get(0).getGeometry();
                            if (geometry == null || geometry.getCoordinates() == null) {
                                getViewState().onDrawNewRoute(null);
                                return;
                            }
                            getViewState().onDrawNewRoute(
                                    CollectionsKt.map(
                                            geometry.getCoordinates(),
                                            coordinate -> new LatLng((Double) coordinate.get(1), (Double) coordinate.get(0)))
                            );
                        }
                        , throwable -> {
                            Timber.e(throwable);
                            getViewState().onDrawNewRoute(null);
                        })
        );
    }

    public void findExtraLatLngAddressIfExists(Context context) {
        Map<String, Object> options = new HashMap<>();
        LatLng extraLatLng = GlobalHolder.extraLatLng;
        // A one-shot lookup: doFinally clears GlobalHolder.extraLatLng after success or error, so
        // the same point is not resolved twice.
        if (extraLatLng == null || context == null) {
            return;
        }
        options.put("latitude", extraLatLng.latitude);
        options.put("longitude", extraLatLng.longitude);

        composite.add(interactor.getGeocodingResponse(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> GlobalHolder.extraLatLng = null)
                .map(GeocodingResponseData::getData)
                .subscribe(locations -> {
                            // Only the first geocoding result is passed on, and an empty list
                            // produces no callback.
                            if (!locations.isEmpty()) {
                                getViewState().onExtraLatLngAddressFetched(locations.get(0));
                            }
                        },
                        Timber::e)
        );
    }


    /**
     * Reads the picked contact's has-phone flag and id, then queries its phone rows by contact id.
     * The resulting number is normalized and dropped when normalization returns null.
     */
    public void handleChosenPhoneNumberUri(Uri contact, ContentResolver contentResolver) {
        Cursor mainCursor = contentResolver.query(contact, null, null, null, null);
        if (mainCursor != null && mainCursor.moveToFirst()) {
            String hasPhoneCol = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER;
            String phoneContactId = ContactsContract.CommonDataKinds.Phone._ID;

            String hasNumber = mainCursor.getString(mainCursor.getColumnIndex(hasPhoneCol));

            String id = mainCursor.getString(mainCursor.getColumnIndex(phoneContactId));
            mainCursor.close();

            if (KUtils.toIntOrZero(hasNumber) > 0) {
                Cursor phoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{id}, null);
                String number = null;
                // Each row overwrites the previous one, so for a contact with several numbers the
                // last row returned is used.
                while (phoneCursor.moveToNext()) {
                    number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phoneCursor.close();
                if (number != null) {
                    number = KUtils.normalizePhoneNumber(number);
                    if (number == null) return;

                    destinationsHolder.setAnotherPhoneNumber(number);
                    getViewState().onUpdateAnotherPhoneNumber(number);
                }
            }
        }
    }

    public void resetOrderStageToInitial() {
        // The order id is cleared before the status reset, so the next calculation creates a new
        // server order.
        destinationsHolder.setOrderId(0);
        resetWaypoints();

        orderStatus = INITIAL_STATUS;
        KUtils.writeOrderStatus(preferences, orderStatus, "resetOrderStageToInitial");
        dispatchOrderStatusFetchedIfNotPublishing();
    }

    /**
     * The persisted status and its order id are restored first. Every 2 seconds, when logged in
     * and no history check is running, the details are re-read from disk and either refreshed from
     * the server or, when the order id is 0, replaced by an active-order check signal.
     */
    private void initiateOrderDetailsFetchingWithInterval() {
        orderStatus = KUtils.readOrderStatus(preferences);
        destinationsHolder.setOrderId(orderStatus.getDetails().getOrder_id());
        dispatchOrderStatusFetchedIfNotPublishing();

        composite.add(Observable.interval(2, TimeUnit.SECONDS)
                .filter(__ -> KUtils.isUserLoggedIn(preferences) && !isCheckingActiveOrders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(__ -> {
                    //order might be changed while network call is being executed,that's why fetching from disk
                    return KUtils.readOrderStatus(preferences).getDetails();
                })
                .flatMapSingle(data -> {
                    Timber.e("Interval check %s", new Gson().toJson(data));
                    // The placeholder Object keeps the flatMapSingle contract. It is ignored by
                    // the instanceof check in subscribe.
                    if (data.getOrder_id() == 0) {
                        publishSubjectCheckActiveOrder.onNext(0);
                        return Single.just(new Object());
                    }
                    return interactor.orderDetail(data.getOrder_id());
                })
                .retry()
                .subscribe(data -> {
                    if (data instanceof OrderDetail) {
                        onOrderDetailsFetchingSuccess((OrderDetail) data);
                    }
                }, Timber::e));
    }

    /**
     * Set only while the history request in checkForAnyActiveOrders runs, which pauses the
     * order-detail poll so the two cannot overwrite each other's status.
     */
    private volatile boolean isCheckingActiveOrders = false;

    private void onOrderDetailsFetchingSuccess(OrderDetail orderDetail) {
        Timber.e("onOrderDetailsFetchingSuccess");
        // An empty detail list means the server has no such order, so the state returns to
        // initial.
        if (orderDetail.getData().isEmpty()) {
            orderStatus = INITIAL_STATUS;
            KUtils.writeOrderStatus(preferences, orderStatus, "onOrderDetailsFetchingSuccess empty data");
            dispatchOrderStatusFetchedIfNotPublishing();
            return;
        }
        OrderStage orderStage = OrderStage.from(orderDetail.getData().get(0).getState_id().getId());
        // The comparison uses the old stage before orderStatus is replaced.
        isOrderStageChanged = orderStatus.getStage() != orderStage;
        orderStatus = new OrderStatus(orderStage, orderDetail.getData().get(0));
        KUtils.writeOrderStatus(preferences, orderStatus, "onOrderDetailsFetchingSuccess");
        dispatchOrderStatusFetchedIfNotPublishing();
    }

    /**
     * Requests history with type 1 and maxorderid 0 and looks only at the first entry. When its
     * state is one of the six listed stages, that order is adopted as the current status and
     * persisted, so the regular poll tracks it afterwards.
     */
    private void checkForAnyActiveOrders() {
        Timber.e("Checking for any active orders");
        Map<String, Object> options = new HashMap<>();
        options.put("type", 1);
        options.put("maxorderid", 0);
        composite.add(interactor.getHistory(options)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isCheckingActiveOrders = true)
                .doFinally(() -> isCheckingActiveOrders = false)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            List<History> data = response.getData();
                            Timber.e("Checking for any active orders result: %s", new Gson().toJson(data));
                            if (data != null && !data.isEmpty()) {
                                History history = data.get(0);
                                int id = history.getState().getId();
                                if (id == OrderStage.INITIAL.getId() ||
                                        id == OrderStage.SEARCHING.getId() ||
                                        id == OrderStage.WAITING_FOR_DRIVER.getId() ||
                                        id == OrderStage.DRIVER_ARRIVED.getId() ||
                                        id == OrderStage.TRAVELING.getId() ||
                                        id == OrderStage.PREORDER_DRIVER_ASSIGNED.getId()) {
                                    orderStatus = new OrderStatus(OrderStage.from(id), new OrderDetail.Data(history));
                                    KUtils.writeOrderStatus(preferences, orderStatus, "checkForAnyActiveOrders");
                                    dispatchOrderStatusFetchedIfNotPublishing();
                                }
                            }
                        },
                        Timber::e)
        );

    }

    /**
     * retry(3) resubscribes on any error. Only a successful submission returns to the root screen.
     */
    public void sendFeedback(int orderId, int rating, String note, String comment) {
        Map<String, Object> options = new HashMap<>();
        options.put("order_id", orderId);
        options.put("rating", rating);
        options.put("comment", comment);
        options.put("note", note);
        composite.add(interactor.feedback(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry(3)
                .subscribe(__ -> router.newRootScreen(KUtils.createFragment("root")), Timber::e));
    }

    public void restartRootScreen() {
        router.newRootScreen(KUtils.createFragment("root"));
    }

    /**
     * A pre-order status built by createOrderStatusForAfterPreOrder has stage INITIAL but filled
     * details, so it does not count as initial.
     */
    public boolean isInInitialStage() {
        return getOrderStatus().getStage() == OrderStage.INITIAL && getOrderStatus().getDetails().isEmpty;
    }

    /**
     * Builds the route array as the from point plus every waypoint. Two waypoints give three
     * entries, with the from point at index 0 and the waypoints at 1 and 2.
     */
    @Nullable
    private OrderStatus createOrderStatusForAfterPublish(OrderPublish orderPublish) {
        if (destinationsHolder.getFromMarker() == null || destinationsHolder.getFromWaypoint() == null)
            return null;
        OrderDetail.Routes[] routes = new OrderDetail.Routes[destinationsHolder.getWaypoints().size() + 1];
        //add fromPlace as first destinationPlace
        routes[0] = new OrderDetail.Routes(destinationsHolder.getFromMarker().getPosition(),
                destinationsHolder.getFromWaypoint().getTextInAz());
        //add other destinationPlaces after fromPlace
        List<OrderDetail.Routes> routesList = CollectionsKt.map(destinationsHolder.getWaypoints(), waypoints -> new OrderDetail.Routes(waypoints.getLatitude(), waypoints.getLongitude(), waypoints.getTextInAz()));
        CollectionsKt.forEachIndexed(routesList, (index, currentRoutes) -> {
            routes[index + 1] = currentRoutes;
            return Unit.INSTANCE;
        });

        OrderDetail.Data neededData = new OrderDetail.Data(orderPublish.getData().get(0), destinationsHolder.getOrderId(), routes);
        return new OrderStatus(OrderStage.SEARCHING, neededData);
    }

    @Nullable
    private OrderStatus createOrderStatusForAfterPreOrder(OrderPublish orderPublish) {
        if (destinationsHolder.getFromMarker() == null || destinationsHolder.getFromWaypoint() == null)
            return null;
        OrderDetail.Routes[] routes = new OrderDetail.Routes[destinationsHolder.getWaypoints().size() + 1];
        //add fromPlace as first destinationPlace
        routes[0] = new OrderDetail.Routes(destinationsHolder.getFromMarker().getPosition(),
                destinationsHolder.getFromWaypoint().getTextInAz());
        //add other destinationPlaces after fromPlace
        List<OrderDetail.Routes> routesList = CollectionsKt.map(destinationsHolder.getWaypoints(), waypoints -> new OrderDetail.Routes(waypoints.getLatitude(), waypoints.getLongitude(), waypoints.getTextInAz()));
        CollectionsKt.forEachIndexed(routesList, (index, currentRoutes) -> {
            routes[index + 1] = currentRoutes;
            return Unit.INSTANCE;
        });

        OrderDetail.Data neededData = new OrderDetail.Data(orderPublish.getData().get(0), destinationsHolder.getOrderId(), routes);
        return new OrderStatus(OrderStage.INITIAL, neededData);
    }

    /**
     * Posts through the main looper, so the view receives the status on a later loop pass even
     * when called on the main thread. Nothing is sent while a publish is in progress.
     */
    private void dispatchOrderStatusFetchedIfNotPublishing() {
        if (isPublishing) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> getViewState().onOrderStatusFetched(orderStatus));
    }

    public FetchAddressStrategy getStrategyFromTarget(int target) {
        if (target == TARGET_FROM_ADDRESS) {
            return FetchAddressStrategy.StartPoints;
        }
        if (target == TARGET_ADD_NEW_ADDRESS) {
            return FetchAddressStrategy.EndPoints;
        }
        return FetchAddressStrategy.None;
    }

    private Coordinate waypointsToCoordinate(CalculateNewOrder.Waypoints waypoint) {
        return new Coordinate(waypoint.getLatitude(), waypoint.getLongitude());
    }

    /**
     * The id is read from the token once and cached while logged in, and stays 0 when no token
     * exists. Logging out resets it to 0, so a later login reads the new token.
     */
    public int getUserId() {
        if (KUtils.isUserLoggedIn(preferences)) {
            if (userId == 0) {
                if (tokenManager.getToken() != null) {
                    userId = tokenManager.getToken().getUser_id();
                }
            }
        } else {
            userId = 0;
        }
        return userId;
    }

    public synchronized boolean isPublishing() {
        return isPublishing;
    }

    /**
     * The stored "lang" value 1 selects "ru" and 2 selects "az". Any other value, including a
     * missing one, selects "en".
     */
    private String lang() {
        switch (preferences.getInt("lang", 0)) {
            case 1:
                return "ru";
            case 2:
                return "az";
            default:
                return "en";
        }
    }
}
