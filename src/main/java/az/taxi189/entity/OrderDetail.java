/*
 * Gson model of order details: a list of Data entries, each with driver, route points, state,
 * price, timing and payment fields, plus Routes for each address point and a Status with a code
 * and a message. Data can also be built locally from a History record or from a freshly published
 * order, and getEmptyInstance returns a placeholder marked by isEmpty.
 */
package az.taxi189.entity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class OrderDetail {

    /**
     * Starts as an empty list, so getData returns an empty list rather than null when the JSON has
     * no data key.
     */
    @Expose
    @SerializedName("data")
    private final List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * Only getEmptyInstance sets this, so callers can tell a placeholder from a real order
         * without null checks. It has no Gson annotation.
         */
        public boolean isEmpty = false;

        @Expose
        @SerializedName("driver")
        private Driver driver;

        @Expose
        @SerializedName("routes")
        private List<Routes> routes;

        @Expose
        @SerializedName("comment")
        private String comment;

        @Expose
        @SerializedName("state_id")
        private OrderStatus state_id;

        @Expose
        @SerializedName("phone_client")
        private String phone_client;

        /**
         * Price of the ride as a double; the constructor that takes an OrderPublish.Data fills it
         * from that reply's amount.
         */
        @Expose
        @SerializedName("ammount")
        private double ammount;

        @Expose
        @SerializedName("duration")
        private String duration;

        @Expose
        @SerializedName("distantion")
        private String distantion;

        @Expose
        @SerializedName("arrived_time")
        private String arrived_time;

        @Expose
        @SerializedName("ClassOfServiceName")
        private String ClassOfServiceName;

        @Expose
        @SerializedName("promocode")
        private String promocode;

        @Expose
        @SerializedName("order_id")
        private int order_id;

        @Expose
        @SerializedName("payments_method")
        private String paymentMethod;

        @Expose
        @SerializedName("paymentmethod_id")
        private int paymentId;

        @Expose
        @SerializedName("travel_time")
        private String travelTime;

        public Data() {
        }

        /**
         * Copies a History record field by field. The driver is converted with toDriver only when
         * present and stays null otherwise. Each route is mapped to an OrderDetail.Routes with
         * Kotlin's map, which builds a new list. comment and travelTime are not copied and stay
         * null.
         */
        public Data(History history) {
            this.driver = (history.getDriver() != null) ? history.getDriver().toDriver() : null;
            this.routes = CollectionsKt.map(history.getRoutes(), History.Routes::toOrderDetailRoutes);
            this.state_id = history.getState();
            this.phone_client = history.getPhone_client();
            this.ammount = history.getAmmount();
            this.duration = history.getDuration();
            this.distantion = history.getDistantion();
            this.arrived_time = history.getArrived_time();
            this.ClassOfServiceName = history.getClassOfServiceName();
            this.promocode = history.getPromocode();
            this.order_id = history.getOrder_id();
            this.paymentMethod = history.getPaymentName();
            this.paymentId = history.getPaymentId();
        }

        /**
         * Builds the entry for a just-published order. Only the routes, the amount from
         * orderPublish and the given order_id are set, so driver, state_id and the other fields
         * stay null or zero. Arrays.asList wraps the varargs array in a fixed-size list, so adding
         * or removing routes throws UnsupportedOperationException.
         */
        public Data(OrderPublish.Data orderPublish, int order_id, Routes... routes) {
            this.routes = Arrays.asList(routes);
            this.ammount = orderPublish.getAmount();
            this.order_id = order_id;
        }

        public Driver getDriver() {
            return driver;
        }

        public List<Routes> getRoutes() {
            return routes;
        }

        public String getComment() {
            return comment;
        }

        public OrderStatus getState_id() {
            return state_id;
        }

        public String getPhone_client() {
            return phone_client;
        }

        public double getAmmount() {
            return ammount;
        }

        public String getDuration() {
            return duration;
        }

        public String getDistantion() {
            return distantion;
        }

        public String getArrived_time() {
            return arrived_time;
        }

        public String getClassOfServiceName() {
            return ClassOfServiceName;
        }

        public String getPromocode() {
            return promocode;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public int getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(int paymentId) {
            this.paymentId = paymentId;
        }

        public String getTravelTime() {
            return travelTime;
        }

        /**
         * Returns a Data whose fields all hold their defaults, with isEmpty set to true.
         */
        public static Data getEmptyInstance() {
            Data data = new Data();
            data.isEmpty = true;
            return data;
        }
    }

    /**
     * One address point of the route, either parsed from JSON or built locally from coordinates
     * and a formatted address; only Gson ever sets point.
     */
    public static class Routes {

        @Expose
        @SerializedName("address_text")
        private String address_text;

        @Expose
        @SerializedName("longitude")
        private double longitude;

        @Expose
        @SerializedName("latitude")
        private double latitude;

        @Expose
        @SerializedName("point")
        private int point;

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public int getPoint() {
            return point;
        }

        public String getAddress_text() {
            return address_text;
        }

        public Routes() {
        }

        /**
         * Takes latitude and longitude from the Google Maps LatLng; point stays 0.
         */
        public Routes(LatLng address, String formattedAddress) {
            this.latitude = address.latitude;
            this.longitude = address.longitude;
            this.address_text = formattedAddress;
        }


        public Routes(double latitude, double longitude, String formattedAddress) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address_text = formattedAddress;
        }
    }

    /**
     * Holds a reply's status code and message.
     */
    public static class Status {
        @Expose
        @SerializedName("code")
        private int code;

        @Expose
        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }
    }
}
