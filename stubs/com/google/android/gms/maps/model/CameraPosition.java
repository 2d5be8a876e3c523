package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's CameraPosition (play-services-maps draws nothing without the Google
 * Play services app): where the stand-in map looks, and how close.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
