package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's VisibleRegion (play-services-maps draws nothing without the Google
 * Play services app): the corners of the stand-in map's view, as its Projection maps them.
 */
public final class VisibleRegion {

    public final LatLng nearLeft;
    public final LatLng farRight;

    public VisibleRegion(LatLng nearLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.farRight = farRight;
    }
}
