package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationSettingsStates (the settings API waits on the
 * Google Play services app, which no machine here has): what the device's LocationManager reported.
 */
public final class LocationSettingsStates {

    private final boolean gpsUsable;

    public LocationSettingsStates(boolean gpsUsable) {
        this.gpsUsable = gpsUsable;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }
}
