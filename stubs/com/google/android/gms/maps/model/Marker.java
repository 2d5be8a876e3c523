package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's Marker (play-services-maps draws nothing without the Google Play
 * services app): a marker kept by the stand-in map, which redraws when it changes.
 */
public final class Marker {

    private final MapContent content;
    LatLng position;
    final String title;
    BitmapDescriptor icon;
    float anchorU;
    float anchorV;
    float rotation;
    boolean visible = true;
    final float zIndex;

    Marker(MapContent content, MarkerOptions options) {
        this.content = content;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        content.changed();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        content.changed();
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        content.changed();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        content.changed();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        content.changed();
    }

    public void remove() {
        content.remove(this);
    }
}
