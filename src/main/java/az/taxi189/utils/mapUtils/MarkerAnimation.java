/*
 * Moves a marker smoothly to a new position. A ValueAnimator runs from 0 to 1 over DURATION_MS
 * with an accelerate-decelerate curve. On each frame the eased fraction goes to the given
 * LatLngInterpolator, and the marker is set to the point it returns.
 */
package az.taxi189.utils.mapUtils;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves map markers smoothly instead of jumping.
 */
public class MarkerAnimation {

    private static final long DURATION_MS = 3000;

    /**
     * Slides marker from where it is to finalPosition along interpolator, over three seconds.
     */
    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition,
                                         final LatLngInterpolator interpolator) {
        // The start position is read once, so every frame interpolates from this fixed point to
        // finalPosition.
        final LatLng startPosition = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // getAnimatedFraction is already eased, and the curve is symmetric: halfway through the
        // 3000 ms it gives 0.5, which places the marker at the midpoint.
        animator.addUpdateListener(animation -> marker.setPosition(
                interpolator.interpolate(animation.getAnimatedFraction(), startPosition, finalPosition)));
        animator.start();
    }
}
