/*
 * Gson model of a routing reply. It holds a status number and message, route geometry and via
 * points as lists of number lists, via indices, route names, an alternative-found flag, and a
 * Route_summary with start and end points and total time and distance.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouterRequest {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("status_message")
    private String status_message;

    /**
     * Each inner list holds the numbers of one point; the server decides their count and order,
     * and nothing here checks them.
     */
    @Expose
    @SerializedName("route_geometry")
    private List<List<Double>> route_geometry;

    @Expose
    @SerializedName("route_summary")
    private Route_summary route_summary;

    @Expose
    @SerializedName("found_alternative")
    private boolean found_alternative;

    @Expose
    @SerializedName("via_points")
    private List<List<Double>> via_points;

    /**
     * Integers as the server sends them; this class does not relate them to route_geometry.
     */
    @Expose
    @SerializedName("via_indices")
    private List<Integer> via_indices;

    @Expose
    @SerializedName("route_name")
    private List<String> route_name;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public List<List<Double>> getRoute_geometry() {
        return route_geometry;
    }

    public Route_summary getRoute_summary() {
        return route_summary;
    }

    public boolean getFound_alternative() {
        return found_alternative;
    }

    public List<List<Double>> getVia_points() {
        return via_points;
    }

    public List<Integer> getVia_indices() {
        return via_indices;
    }

    public List<String> getRoute_name() {
        return route_name;
    }

    /**
     * Totals are whole ints and the start and end points are strings as sent; this class does no
     * conversion on any of them.
     */
    public static class Route_summary {

        @Expose
        @SerializedName("start_point")
        private String start_point;

        @Expose
        @SerializedName("end_point")
        private String end_point;

        @Expose
        @SerializedName("total_time")
        private int total_time;

        @Expose
        @SerializedName("total_distance")
        private int total_distance;

        public int getTotal_distance() {
            return total_distance;
        }

        public int getTotal_time() {
            return total_time;
        }

        public String getStart_point() {
            return start_point;
        }

        public String getEnd_point() {
            return end_point;
        }
    }
}
