/*
 * Does the work behind the favorite-address screen: streaming the device location, loading the
 * stored favorite of a type, geocoding a map point and saving a point with its name. Each
 * interactor request runs on an io thread and posts its result to the view state on the main
 * thread. That way, results reach the fragment even when it attaches later. All subscriptions
 * share one CompositeDisposable that onDestroy clears. Errors are only logged with Timber; the
 * view is not told about them.
 */
package az.taxi189.ui.saveAddress;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import az.taxi189.R;
import az.taxi189.api.services.MainServices;
import az.taxi189.entity.Favorite;
import az.taxi189.entity.GeocodingPosition;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.FavouritesManager;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.patloew.rxlocation.FusedLocation;
import com.patloew.rxlocation.LocationSettings;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class SaveAddressPresenter extends MvpPresenter<SaveAddressView> {
    /**
     * Holds the location stream and every in-flight request until onDestroy clears them.
     */
    private final CompositeDisposable composite = new CompositeDisposable();
    private final RxLocation rxLocationManager;
    private final Router router;
    private final MainInteractor interactor;
    private final FavouritesManager favouritesManager;
    private final Context context;
    private final MainServices mainServices;


    @Inject
    SaveAddressPresenter(Router router, MainInteractor interactor, Context context, MainServices mainServices, FavouritesManager favouritesManager) {
        this.router = router;
        this.interactor = interactor;
        // The RxLocation client is built from the injected context rather than injected itself.
        this.rxLocationManager = new RxLocation(context);
        this.context = context;
        this.mainServices = mainServices;
        this.favouritesManager = favouritesManager;
    }

    @Override
    protected void onFirstViewAttach() {
        // Updates are requested every 10 s at high accuracy, with 5 s as the fastest accepted
        // interval.
        LocationRequest locationRequest = new LocationRequest()
                .setInterval(10000L)
                .setFastestInterval(5000L)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        FusedLocation location = rxLocationManager.location();
        LocationSettings locationSettings = rxLocationManager.settings();

        // Returns early only when both fine and coarse permissions are missing; one granted
        // permission is enough. Since onFirstViewAttach runs once per presenter, a permission
        // granted later does not start the stream.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // If the settings check or the availability check yields false, the filters end the chain
        // empty and no updates are requested.
        composite.add(locationSettings.checkAndHandleResolution(locationRequest)
                .filter(ok -> ok)
                .flatMapSingle(ok -> location.isLocationAvailable())
                .filter(ok -> ok)
                .flatMap(ok -> location.lastLocation()
                .flatMap(loc -> {
                    // The last known location, when present, is sent before the first fresh
                    // update. defaultIfEmpty keeps the chain going when there is none.
                    if (loc != null) {
                        getViewState().currentLocation(loc);
                    }
                    return Maybe.just(true);
                })
                .defaultIfEmpty(true))
                .flatMapObservable(ok -> location.updates(locationRequest))
                .subscribe(
                        newloc -> {
                            // Each update replaces the stored position in the fragment; the view
                            // state keeps only the latest for a view that attaches later.
                            getViewState().currentLocation(newloc);
                        },
                        Timber::e
                )
        );
    }


    /**
     * The type goes out as "type". If several favorites come back, the last one in the list is
     * shown, and an empty list falls back to the device position.
     */
    public void getFavoriteAddress(int favoriteId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", favoriteId);
        composite.add(interactor.getFavorite(params)
                .map(Favorite::getFavorites)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(favoriteAddresses -> {
                    if (favoriteAddresses.size() > 0) {
                        getViewState().myFavoritAddress(favoriteAddresses.get(favoriteAddresses.size() - 1));
                    } else {
                        getViewState().showMyPosition();
                    }

                }, e -> {
                    Timber.e(e);
                }));
    }

    /**
     * The name may be null if no search or geocoding has stored one; it is sent as "text"
     * unchanged.
     */
    void saveAddress(LatLng latLng, String addressName, int favoriteId) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latLng.latitude);
        params.put("longitude", latLng.longitude);
        params.put("type", favoriteId);
        params.put("text", addressName);
        composite.add(interactor.favoriteAdd(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        isOk -> {
                            // On success the favourites manager refreshes, a toast confirms and
                            // the router closes the screen; on failure the screen stays open with
                            // only a log entry.
                            favouritesManager.update();
                            KUtils.showToast(context, context.getString(R.string.favorite_address_added));
                            router.exit();
                        }, e -> {
                            Timber.e(e);
                        }));
    }

    void searchAddress() {
        router.navigateTo(KUtils.createFragment("search_address"));
    }


    void findPositionAddress(LatLng latLng) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latLng.latitude);
        params.put("longitude", latLng.longitude);
        // Empty results are filtered out, so the view only receives non-empty lists and otherwise
        // keeps its previous name.
        composite.add(interactor.findMarkerPosition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GeocodingPosition::getData)
                .filter(it -> !it.isEmpty())
                .subscribe(addressList -> {
                    getViewState().getGeocoding(addressList);
                }, e -> {
                    Timber.e(e);
                }));
    }

    void backPressed() {
        router.exit();
    }

    @Override
    public void onDestroy() {
        // Clearing stops location updates and drops pending results so they are not delivered
        // after the presenter is gone.
        composite.clear();
        super.onDestroy();
    }
}
