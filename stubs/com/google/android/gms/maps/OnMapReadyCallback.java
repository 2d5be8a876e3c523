package com.google.android.gms.maps;

/**
 * Stand-in for the Maps SDK's OnMapReadyCallback (play-services-maps never gets a map ready
 * without the Google Play services app).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
