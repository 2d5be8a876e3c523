package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationRequest (the fused provider waits on the Google
 * Play services app, which no machine here has). High accuracy asks the device's GPS and network
 * providers; any other priority the network provider alone.
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    private long interval = 3600000L;
    /** Kept only: a device provider has no updates from other requests to pass on faster. */
    private long fastestInterval = 600000L;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }
}
