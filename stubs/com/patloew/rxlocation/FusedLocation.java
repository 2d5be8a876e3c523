package com.patloew.rxlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Stand-in for rxlocation's FusedLocation (the fused provider waits on the Google Play services
 * app, which no machine here has): the last location comes from the fused-location stand-in,
 * updates straight from the device's LocationManager.
 */
public class FusedLocation {

    private final Context context;
    private final FusedLocationProviderClient client;

    FusedLocation(Context context) {
        this.context = context;
        this.client = LocationServices.getFusedLocationProviderClient(context);
    }

    /** Completes empty when no location is known. */
    public Maybe<Location> lastLocation() {
        return Maybe.create(emitter -> client.getLastLocation().addOnCompleteListener(Runnable::run, task -> {
            if (!task.isSuccessful()) {
                emitter.onError(task.getException());
            } else if (task.getResult() != null) {
                emitter.onSuccess(task.getResult());
            } else {
                emitter.onComplete();
            }
        }));
    }

    /** True while the device knows its location. */
    public Single<Boolean> isLocationAvailable() {
        return lastLocation().isEmpty().map(empty -> !empty);
    }

    /** Every fix of the request's providers, no more often than its interval, until disposed. */
    public Observable<Location> updates(LocationRequest request) {
        return Observable.create(emitter -> {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            LocationListener listener = emitter::onNext;
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            for (String provider : request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                    : new String[]{LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
                }
            }
        });
    }
}
