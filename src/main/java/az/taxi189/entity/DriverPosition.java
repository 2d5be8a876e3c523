package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the nearby drivers; "data" stays null when the key is absent, as in the empty
 * instance the presenters use in place of a failed request.
 */
public class DriverPosition {

    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("id_driver")
        private int id_driver;

        @Expose
        @SerializedName("latitude")
        private double latitude;

        @Expose
        @SerializedName("longitude")
        private double longitude;

        @Expose
        @SerializedName("model")
        private String model;

        /**
         * Minutes for the driver to reach the requested point.
         */
        @Expose
        @SerializedName("duration")
        private int duration;

        /**
         * 11 marks a free driver; the root screen shows only those.
         */
        @Expose
        @SerializedName("state_id")
        private int state_id;

        public int getId_driver() {
            return id_driver;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getModel() {
            return model;
        }

        public int getDuration() {
            return duration;
        }

        public int getState_id() {
            return state_id;
        }
    }
}
