/*
 * Every camera change goes through moveTo, or through panBy during a drag, and each one clamps the
 * zoom to the min and max preferences. Sizes and density come from the attached MapSurface, or
 * from the fragment's context and the screen while no surface is attached.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapContent;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Stand-in for the Maps SDK's GoogleMap (play-services-maps never gets a map ready without the
 * Google Play services app, which no machine here has). It keeps the camera, markers, lines,
 * padding, style and settings in memory and draws them into its fragment's view. Camera moves
 * take effect at once; the move-started, move and idle listeners run on the next main-loop turn.
 * A drag on the view pans the camera and a tap picks the marker under it.
 */
public final class GoogleMap {

    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final SupportMapFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapContent content = new MapContent(this::redraw);
    private final UiSettings uiSettings = new UiSettings(this);
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private boolean myLocationEnabled;
    private boolean movePending;
    private int moveReason;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnMarkerClickListener onMarkerClickListener;
    private MapSurface surface;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.move.apply(this), REASON_DEVELOPER_ANIMATION);
    }

    /**
     * Jumps straight to the new camera just as moveCamera does, unlike the Maps SDK, which
     * animates the move over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.move.apply(this), REASON_DEVELOPER_ANIMATION);
    }

    public Projection getProjection() {
        return new Projection(camera.target, camera.zoom, density(), width(), height(), padding.clone());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return content.addMarker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return content.addPolyline(options);
    }

    public void clear() {
        content.clear();
    }

    /** Returns false, keeping the current style, when the JSON is not a style array. */
    public boolean setMapStyle(MapStyleOptions style) {
        return content.setStyle(style);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        redraw();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        maxZoom = Math.max(maxZoom, zoom);
        camera = clamp(camera);
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        minZoom = Math.min(minZoom, zoom);
        camera = clamp(camera);
    }

    /** Needs a location permission, as on a device; shows the map's my-location button. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = context();
        if (enabled && context != null
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        updateMyLocationButton();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * The callback runs on the next main-loop turn whatever has been drawn, unlike the Maps SDK,
     * which waits until the map has finished rendering.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            handler.post(callback::onMapLoaded);
        }
    }

    /** Draws the map as it is now into a bitmap of the view's size. */
    public void snapshot(SnapshotReadyCallback callback) {
        handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    // The stand-in's own parts, used by its view, camera updates and UiSettings.

    void attach(MapSurface surface) {
        this.surface = surface;
        updateMyLocationButton();
    }

    void draw(Canvas canvas) {
        content.draw(canvas, context(), getProjection());
    }

    int paddedWidth() {
        return width() - padding[0] - padding[2];
    }

    int paddedHeight() {
        return height() - padding[1] - padding[3];
    }

    float density() {
        return metrics().density;
    }

    void updateMyLocationButton() {
        if (surface != null) {
            surface.showMyLocationButton(myLocationEnabled && uiSettings.myLocationButtonEnabled);
        }
    }

    /** The my-location button: centres the camera on the device's last known location. */
    void moveToMyLocation() {
        Context context = context();
        if (context == null) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                moveTo(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom),
                        REASON_DEVELOPER_ANIMATION);
            }
        });
    }

    void gestureStarted() {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(REASON_GESTURE);
        }
    }

    /** Moves the camera so that the content follows a finger that moved by (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        Projection projection = getProjection();
        Point center = projection.toScreenLocation(camera.target);
        camera = new CameraPosition(projection.fromScreen(center.x - dx, center.y - dy), camera.zoom);
        redraw();
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    void gestureEnded() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    /** A click on a marker: the listener, or else the camera centres on the marker. */
    void tap(float x, float y) {
        Marker marker = content.markerAt(x, y, context(), getProjection());
        // When the listener is absent or returns false, the camera only centres on the marker; no
        // info window opens, unlike the Maps SDK, whose default also shows the marker's info
        // window.
        if (marker != null && (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker))) {
            moveTo(new CameraPosition(marker.getPosition(), camera.zoom), REASON_DEVELOPER_ANIMATION);
        }
    }

    private void moveTo(CameraPosition position, int reason) {
        camera = clamp(position);
        redraw();
        // Moves made before the posted round runs share a single started, move and idle round that
        // carries the first move's reason, so two moveCamera calls in a row give one onCameraIdle.
        if (!movePending) {
            movePending = true;
            moveReason = reason;
            handler.post(this::notifyMoved);
        }
    }

    private void notifyMoved() {
        movePending = false;
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(moveReason);
        }
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    private CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        return zoom == position.zoom ? position : new CameraPosition(position.target, zoom);
    }

    private void redraw() {
        if (surface != null) {
            surface.postInvalidate();
        }
    }

    private Context context() {
        return surface != null ? surface.getContext() : fragment.getContext();
    }

    private DisplayMetrics metrics() {
        Context context = context();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /** The view's size, or the screen's while the view is not laid out. */
    private int width() {
        return surface != null && surface.getWidth() > 0 ? surface.getWidth() : metrics().widthPixels;
    }

    private int height() {
        return surface != null && surface.getHeight() > 0 ? surface.getHeight() : metrics().heightPixels;
    }
}
