package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapContent;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Stand-in for the Maps SDK's Projection (play-services-maps draws nothing without the Google Play
 * services app). A snapshot of the camera, mapping degrees to view pixels linearly: the camera
 * target sits at the centre of the padded view, and a degree spans 256 dp * 2^zoom / 360.
 */
public final class Projection implements MapContent.Projector {

    private final LatLng target;
    private final double scale;
    private final float centerX;
    private final float centerY;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, float density, int width, int height, int[] padding) {
        this.target = target;
        this.scale = 256.0 * density * Math.pow(2, zoom) / 360.0;
        this.width = width;
        this.height = height;
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2f;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2f;
    }

    /** The zoom whose scale gives that many pixels per degree. */
    static double zoomForScale(double pixelsPerDegree, float density) {
        return Math.log(pixelsPerDegree * 360.0 / (256.0 * density)) / Math.log(2);
    }

    @Override
    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(centerX + (location.longitude - target.longitude) * scale),
                (int) Math.round(centerY - (location.latitude - target.latitude) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(float x, float y) {
        return new LatLng(target.latitude - (y - centerY) / scale, target.longitude + (x - centerX) / scale);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(fromScreen(0, height), fromScreen(width, 0));
    }
}
