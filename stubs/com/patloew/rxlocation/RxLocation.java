package com.patloew.rxlocation;

import android.content.Context;

/**
 * Stand-in for rxlocation's RxLocation (it wraps the fused location and settings APIs, which wait
 * on the Google Play services app that no machine here has). Its parts answer from the device's
 * android.location.LocationManager, whose position and providers a Robolectric run sets.
 */
public class RxLocation {

    private final FusedLocation location;
    private final LocationSettings settings;

    public RxLocation(Context context) {
        Context app = context.getApplicationContext();
        location = new FusedLocation(app);
        settings = new LocationSettings(app);
    }

    public FusedLocation location() {
        return location;
    }

    public LocationSettings settings() {
        return settings;
    }
}
