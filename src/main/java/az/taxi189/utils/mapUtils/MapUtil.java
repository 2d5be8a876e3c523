package az.taxi189.utils.mapUtils;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Helpers for drawing on the map.
 */
public class MapUtil {

    /**
     * Adds an arc from from to to on overlayView, drawn at the map's current camera. The returned
     * Route removes it again.
     */
    public static Route drawCurvedRoute(LatLng from, LatLng to, Context context,
                                        RouteOverlayView overlayView, GoogleMap googleMap) {
        Route route = new Route(from, to, overlayView);
        overlayView.addRoute(route);
        overlayView.onCameraMove(googleMap.getProjection(), googleMap.getCameraPosition());
        return route;
    }
}
