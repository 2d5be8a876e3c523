package az.taxi189.utils.mapUtils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Position between a and b at fraction (0 gives a, 1 gives b).
 */
public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Straight line in degrees; the longitude takes the short way across the 180th meridian.
     */
    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            if (Math.abs(lngDelta) > 180) lngDelta -= Math.signum(lngDelta) * 360;
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }
}
