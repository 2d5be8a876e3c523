/*
 * Turns touches into GoogleMap calls: a drag past the touch slop calls gestureStarted, then panBy
 * on each move and gestureEnded on up or cancel, while an up within the slop counts as a tap.
 * Pinch zoom and rotation are not handled, unlike the Maps SDK's map view.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * Part of the Maps stand-in, not of the Maps API: the view of a stand-in SupportMapFragment. It
 * draws the map's content, pans the camera under a one-finger drag, passes taps to the map, and
 * holds the my-location button (tagged as the real one is, so the app can find and hide it).
 */
@SuppressLint("ViewConstructor")
final class MapSurface extends FrameLayout {

    private final GoogleMap map;
    private final ImageButton myLocationButton;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        myLocationButton = new ImageButton(context);
        myLocationButton.setTag("GoogleMapMyLocationButton");
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setVisibility(View.GONE);
        myLocationButton.setOnClickListener(v -> map.moveToMyLocation());
        addView(myLocationButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    void showMyLocationButton(boolean show) {
        myLocationButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().scrollGesturesEnabled && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    map.gestureStarted();
                }
                if (dragging) {
                    map.panBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.gestureEnded();
                } else if (Math.hypot(x - downX, y - downY) <= touchSlop) {
                    map.tap(x, y);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.gestureEnded();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
