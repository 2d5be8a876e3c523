package com.patloew.rxlocation;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import io.reactivex.Single;

/**
 * Stand-in for rxlocation's LocationSettings (the settings API waits on the Google Play services
 * app, which no machine here has). Settings are met when the device's LocationManager has one of
 * the request's providers enabled; nothing can change them, so no resolution is offered.
 */
public class LocationSettings {

    /** The settings API's status for unmet settings that no dialog can fix. */
    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private final LocationManager locationManager;

    LocationSettings(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Single<LocationSettingsResult> check(LocationRequest request) {
        return Single.fromCallable(() -> {
            boolean met = enabled(LocationManager.NETWORK_PROVIDER)
                    || (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY && enabled(LocationManager.GPS_PROVIDER));
            return new LocationSettingsResult(met ? Status.RESULT_SUCCESS : new Status(SETTINGS_CHANGE_UNAVAILABLE),
                    new LocationSettingsStates(enabled(LocationManager.GPS_PROVIDER)));
        });
    }

    /** True when the settings are met, else false. */
    public Single<Boolean> checkAndHandleResolution(LocationRequest request) {
        return check(request).map(result -> result.getStatus().isSuccess());
    }

    private boolean enabled(String provider) {
        return locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider);
    }
}
