/*
 * Holds one list of CalculateNewOrder.Waypoints and hands back that same list reference, not a
 * copy.
 */
package az.taxi189.entity;

import java.util.ArrayList;

public class WaypointResult {
    private final ArrayList<CalculateNewOrder.Waypoints> waypoints;

    public WaypointResult(ArrayList<CalculateNewOrder.Waypoints> waypoints) {
        this.waypoints = waypoints;
    }

    public ArrayList<CalculateNewOrder.Waypoints> getWaypoints() {
        return waypoints;
    }
}
