/*
 * Drives the choose-on-map screen. It reverse-geocodes camera positions, keeps the user's
 * favourites in memory and tracks whether the current address is one of them. Network calls run on
 * the io scheduler and deliver results on the main thread. Every subscription goes into one
 * CompositeDisposable, which is disposed when the presenter is destroyed. The favourite state
 * lives in favoriteFabStatus and correspondentFavorite, and it is pushed to the view through
 * onFavoriteFabStatusUpdated on every change. handleCorrespondingFavorite recomputes the state
 * from the favorites list after each geocode, add, fetch or delete.
 */
package az.taxi189.ui.activity_choose_on_map;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.entity.FavoriteData;
import az.taxi189.entity.FavoritesResponseData;
import az.taxi189.entity.GeocodingData;
import az.taxi189.entity.GeocodingResponseData;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.TokenManager;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import moxy.MvpPresenter;

import timber.log.Timber;

public class ChooseOnMapPresenter extends MvpPresenter<ChooseOnMapView> {

    private final MainInteractor interactor;
    private final CompositeDisposable composite = new CompositeDisposable();
    private final TokenManager tokenManager;
    /**
     * Cached user id. Zero means it has not been read from the token yet.
     */
    int userId;
    private FavoriteFabStatus favoriteFabStatus;
    /**
     * The address most recently added as a favourite. After each refetch it is matched again, so
     * that correspondentFavorite comes from the server's list.
     */
    private GeocodingData lastFavoriteAddedGeocodingData;
    private List<FavoriteData> favorites = new ArrayList<>();
    /**
     * The favourite matching the current address, or null. deleteCorrespondentFavourite only acts
     * when it is non-null and has an id.
     */
    private FavoriteData correspondentFavorite;
    private final SharedPreferences preferences;

    @Inject
    public ChooseOnMapPresenter(MainInteractor mainInteractor, TokenManager tokenManager, SharedPreferences sharedPreferences) {
        this.interactor = mainInteractor;
        this.tokenManager = tokenManager;
        preferences = sharedPreferences;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs once per presenter instance. Favourites load in the background while the button
        // starts in the Initial state.
        fetchFavourites();
        setFavoriteFabStatus(FavoriteFabStatus.Initial);
        getViewState().onFavoriteFabStatusUpdated(FavoriteFabStatus.Initial);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending request, so no callback reaches the view afterwards.
        composite.dispose();
    }

    /**
     * The buttons are hidden on subscribe. doFinally shows them again after onGeocodingResponse
     * has run, and also after an error. Showing them makes the view call
     * handleCorrespondingFavorite with the new address.
     */
    void findPositionAddress(LatLng cameraPosition) {
        Map<String, Object> body = new HashMap<>();
        body.put("latitude", cameraPosition.latitude);
        body.put("longitude", cameraPosition.longitude);
        composite.add(
                interactor
                        .getGeocodingResponse(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().onUpdateChooseButtonVisibility(false))
                        .doFinally(() -> getViewState().onUpdateChooseButtonVisibility(true))
                        .map(GeocodingResponseData::getData)
                        .subscribe(
                                geocodingData -> getViewState().onGeocodingResponse(geocodingData),
                                e -> Timber.e(e)
                        )
        );
    }

    /**
     * Marks the button Loading while the request runs. On success it adds a local entry, refetches
     * and re-matches. On failure it returns to Initial.
     */
    public void addFavourite(GeocodingData data) {
        composite.add(
                interactor.addFavorite(data.toAddFavoriteData(String.valueOf(getUserId())))
                        .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                            setFavoriteFabStatus(FavoriteFabStatus.Loading);
                            getViewState().onFavoriteFabStatusUpdated(FavoriteFabStatus.Loading);
                        })
                        .subscribe(
                                response -> {
                                    lastFavoriteAddedGeocodingData = data;
                                    // The local entry lets the immediate match below succeed
                                    // before the refetch arrives.
                                    favorites.add(data.toFavoriteData());
                                    fetchFavourites();
                                    handleCorrespondingFavorite(data);
                                    setFavoriteFabStatus(FavoriteFabStatus.Selected);
                                    getViewState().onFavoriteFabStatusUpdated(FavoriteFabStatus.Selected);
                                },
                                e -> {
                                    Timber.e(e);
                                    setFavoriteFabStatus(FavoriteFabStatus.Initial);
                                    getViewState().onFavoriteFabStatusUpdated(FavoriteFabStatus.Initial);
                                }
                        )
        );
    }

    private void fetchFavourites() {
        // Reads the id through getUserId, which fills the field cache. This local variable shadows
        // the field.
        int userId = getUserId();
        composite.add(interactor.fetchFavorites(userId, 3)
                .toObservable()
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .map(FavoritesResponseData::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // Replaces the list entirely with the server's copy.
                            favorites = data;
                            if (lastFavoriteAddedGeocodingData != null) {
                                handleCorrespondingFavorite(lastFavoriteAddedGeocodingData);
                            }
                        },
                        e -> Timber.e(e)
                )
        );
    }

    public void handleCorrespondingFavorite(GeocodingData data) {
        // The match is computed on a copy on the computation scheduler; correspondentFavorite and
        // the fab state are set on the main thread.
        composite.add(Single.just(new ArrayList<>(favorites))
                .map(list -> CollectionsKt.listOfNotNull(CollectionsKt.firstOrNull(list, item -> item.isCorrespondingTo(data))))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(
                        found -> {
                            // RxJava 2 cannot emit null, so the map step wraps the optional match
                            // in a list of zero or one element.
                            correspondentFavorite = found.isEmpty() ? null : found.get(0);
                            if (correspondentFavorite != null) {
                                setFavoriteFabStatus(FavoriteFabStatus.Selected);
                                getViewState().onFavoriteFabStatusUpdated(FavoriteFabStatus.Selected);
                            } else {
                                setFavoriteFabStatus(FavoriteFabStatus.Initial);
                                getViewState().onFavoriteFabStatusUpdated(FavoriteFabStatus.Initial);
                            }
                        },
                        e -> Timber.e(e)
                )
        );
    }

    public void deleteCorrespondentFavourite() {
        // Without a matching favourite, or without its id, nothing is requested.
        if (correspondentFavorite == null || correspondentFavorite.getId() == null) {
            return;
        }
        composite.add(
                interactor.removeFavorite("5", String.valueOf(getUserId()), Integer.parseInt(correspondentFavorite.getId()))
                        .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                placeholder -> {
                                    // Removes the entry locally and clears the match at once. The
                                    // refetch then syncs the list with the server. An error only
                                    // logs, leaving the state Selected.
                                    favorites.remove(correspondentFavorite);
                                    correspondentFavorite = null;
                                    fetchFavourites();
                                    setFavoriteFabStatus(FavoriteFabStatus.Initial);
                                    getViewState().onFavoriteFabStatusUpdated(FavoriteFabStatus.Initial);
                                },
                                e -> Timber.e(e)
                        )
        );
    }

    public void askUserToEnableLocation(Context context) {
        // A null context does nothing. The settings check uses a high-accuracy request; its result
        // is ignored and errors are only logged.
        if (context != null) {
            RxLocation rxLocation = new RxLocation(context);
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            composite.add(rxLocation.settings().checkAndHandleResolution(locationRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            b -> {
                            },
                            e -> Timber.e(e)
                    )
            );
        }
    }

    public FavoriteFabStatus getFavoriteFabStatus() {
        return favoriteFabStatus;
    }

    public void setFavoriteFabStatus(FavoriteFabStatus favoriteFabStatus) {
        this.favoriteFabStatus = favoriteFabStatus;
    }

    public List<FavoriteData> getFavorites() {
        return favorites;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private int getUserId() {
        // With no token the method returns 0, and it tries again on the next call. Once a non-zero
        // id is read, it is kept for the life of the presenter.
        if (userId == 0 && tokenManager.getToken() != null) {
            userId = tokenManager.getToken().getUser_id();
        }
        return userId;
    }
}
