package az.taxi189.utils;

import az.taxi189.entity.CalculateNewOrder;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Pair;

/**
 * Values handed between screens in memory, for the life of the process.
 */
public final class GlobalHolder {

    /**
     * A point from a geo: link, added as a destination by the root screen and then cleared.
     */
    public static LatLng extraLatLng;

    public static LatLng lastGpsLocation;

    public static boolean isInSplashScreen;

    /**
     * A past order's start and stops, set by "Reorder" and taken once by the root screen.
     */
    public static Pair<CalculateNewOrder.Waypoints, List<CalculateNewOrder.Waypoints>> reorderFromWaypointAndDestinationWaypoints;

    private GlobalHolder() {
    }
}
