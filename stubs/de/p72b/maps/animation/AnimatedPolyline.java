package de.p72b.maps.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PolylineAnimator's AnimatedPolyline (the library is not served here). start() adds
 * the line to the map and grows it from the first point to the last over the duration, an equal
 * share of length per unit of the interpolated time; the listener hears the animator's events.
 */
public class AnimatedPolyline {

    private final GoogleMap map;
    private final List<LatLng> points;
    private final PolylineOptions options;
    private final ValueAnimator animator;
    private Polyline polyline;

    public AnimatedPolyline(GoogleMap map, List<LatLng> points, PolylineOptions options, long duration,
                            TimeInterpolator interpolator, AnimatorListenerAdapter listener) {
        this.map = map;
        this.points = new ArrayList<>(points);
        this.options = options;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> draw((float) animation.getAnimatedValue()));
        if (listener != null) {
            animator.addListener(listener);
        }
    }

    public void start() {
        remove();
        polyline = map.addPolyline(options);
        draw(0f);
        animator.start();
    }

    public void remove() {
        animator.cancel();
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /** Shows the part of the route that covers that fraction of its length. */
    private void draw(float fraction) {
        if (polyline == null) {
            return;
        }
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += length(points.get(i - 1), points.get(i));
        }
        double left = total * fraction;
        List<LatLng> shown = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            LatLng point = points.get(i);
            if (i > 0) {
                LatLng previous = points.get(i - 1);
                double segment = length(previous, point);
                if (segment > left) {
                    double t = segment == 0 ? 0 : left / segment;
                    shown.add(new LatLng(previous.latitude + (point.latitude - previous.latitude) * t,
                            previous.longitude + (point.longitude - previous.longitude) * t));
                    break;
                }
                left -= segment;
            }
            shown.add(point);
        }
        polyline.setPoints(shown);
    }

    private static double length(LatLng a, LatLng b) {
        return Math.hypot(b.latitude - a.latitude, b.longitude - a.longitude);
    }
}
