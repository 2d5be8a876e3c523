package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK's Polyline (play-services-maps draws nothing without the Google Play
 * services app): a line kept by the stand-in map, which redraws when it changes.
 */
public final class Polyline {

    private final MapContent content;
    List<LatLng> points;
    final int color;
    final float width;

    Polyline(MapContent content, PolylineOptions options) {
        this.content = content;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        content.changed();
    }

    public void remove() {
        content.remove(this);
    }
}
