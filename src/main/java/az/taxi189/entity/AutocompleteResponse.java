package az.taxi189.entity;

import az.taxi189.utils.KUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Random;

/**
 * Holds the autocomplete result type; the response itself is read through AutoCompleteData.
 */
public class AutocompleteResponse {

    /**
     * One autocomplete suggestion. X is the longitude and Y the latitude, both as text, the same
     * keys as GeocodingData and FavoriteData. target, isOtherPoint and isCreatedFromFavoriteData
     * are set by the app, not by the server.
     */
    public static class Data {

        @Expose
        @SerializedName("descriptionAZ")
        private String descriptionAZ;

        @Expose
        @SerializedName("candidate")
        private String candidate;

        @Expose
        @SerializedName("city")
        private String city;

        @Expose
        @SerializedName("X")
        private String x;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("cityAZ")
        private String cityAZ;

        @Expose
        @SerializedName("Y")
        private String y;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("candidateAZ")
        private String candidateAZ;

        private transient int target;
        private transient boolean isOtherPoint;
        private transient boolean isCreatedFromFavoriteData;

        public Data(String descriptionAZ, String candidate, String city, String x, String description,
                    String cityAZ, String y, String type, String candidateAZ, int target,
                    boolean isOtherPoint, boolean isCreatedFromFavoriteData) {
            this.descriptionAZ = descriptionAZ;
            this.candidate = candidate;
            this.city = city;
            this.x = x;
            this.description = description;
            this.cityAZ = cityAZ;
            this.y = y;
            this.type = type;
            this.candidateAZ = candidateAZ;
            this.target = target;
            this.isOtherPoint = isOtherPoint;
            this.isCreatedFromFavoriteData = isCreatedFromFavoriteData;
        }

        public String getDescriptionAZ() {
            return descriptionAZ;
        }

        public String getCandidate() {
            return candidate;
        }

        public String getCity() {
            return city;
        }

        /**
         * Longitude; text that is missing or not a number gives 0.
         */
        public double getX() {
            return toDouble(x);
        }

        public String getDescription() {
            return description;
        }

        public String getCityAZ() {
            return cityAZ;
        }

        /**
         * Latitude; text that is missing or not a number gives 0.
         */
        public double getY() {
            return toDouble(y);
        }

        public String getType() {
            return type;
        }

        public String getCandidateAZ() {
            return candidateAZ;
        }

        public int getTarget() {
            return target;
        }

        public boolean isOtherPoint() {
            return isOtherPoint;
        }

        public boolean isCreatedFromFavoriteData() {
            return isCreatedFromFavoriteData;
        }

        /**
         * Sets the search target this suggestion answers and returns this same object.
         */
        public Data setTargetAndGet(int target) {
            this.target = target;
            return this;
        }

        /**
         * Same text rule as GeocodingData: a "poi" joins description then candidate, other types
         * join candidate then city. textInAz gets the same text.
         */
        public CalculateNewOrder.Waypoints toWaypoints() {
            String text = "poi".equals(type)
                    ? KUtils.joinNonBlanksToString(", ", description, candidate)
                    : KUtils.joinNonBlanksToString(", ", candidate, city);
            CalculateNewOrder.Waypoints waypoints = new CalculateNewOrder.Waypoints(getX(), getY(), 0, text,
                    candidate, type, description, city, candidateAZ, descriptionAZ, cityAZ, getY(), getX());
            waypoints.setTextInAz(text);
            return waypoints;
        }

        /**
         * A local favourite of type 3 with a random id, shown until the list is fetched again.
         */
        public FavoriteData toFavoriteData() {
            return new FavoriteData(String.valueOf(new Random().nextInt()), candidate, description, city,
                    descriptionAZ, candidateAZ, cityAZ, type, "3", getX(), getY(), false);
        }

        public AddFavoriteBodyData toAddFavoriteData(String userId) {
            return new AddFavoriteBodyData(userId, candidate, description, city, descriptionAZ,
                    candidateAZ, cityAZ, type, 3L, getX(), getY());
        }

        private static double toDouble(String value) {
            try {
                return Double.parseDouble(value);
            } catch (NullPointerException | NumberFormatException e) {
                return 0;
            }
        }
    }
}
