package az.taxi189.utils.mapUtils;

import com.google.android.gms.maps.model.LatLng;

/**
 * One curved line between two map points, drawn by a RouteOverlayView.
 */
public class Route {

    final LatLng from;
    final LatLng to;
    private final RouteOverlayView overlayView;

    Route(LatLng from, LatLng to, RouteOverlayView overlayView) {
        this.from = from;
        this.to = to;
        this.overlayView = overlayView;
    }

    public void remove() {
        overlayView.removeRoute(this);
    }
}
