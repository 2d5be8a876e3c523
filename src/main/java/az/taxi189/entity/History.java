/*
 * A past order as returned in the order history. It holds the route points, state, amount,
 * duration, distance, times, service class, promo code, payment data and driver. It is
 * Serializable, so it can be passed whole between screens. Its route points can become
 * OrderDetail.Routes or CalculateNewOrder.Waypoints, and its driver can become a Driver, so a past
 * order can be shown or reused. getStateName maps the state to a string resource. equals and
 * hashCode cover the same field set.
 */
package az.taxi189.entity;

import az.taxi189.R;
import az.taxi189.utils.KUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class History implements Serializable {

    @Expose
    @SerializedName("routes")
    private List<Routes> routes;

    public List<Routes> getRoutes() {
        return routes;
    }

    @Expose
    @SerializedName("comment")
    private String comment;

    public String getComment() {
        return comment;
    }

    /**
     * state_id is read into the OrderStatus enum. That enum drives getStateName and is compared by
     * identity in equals.
     */
    @Expose
    @SerializedName("state_id")
    private OrderStatus state;

    public OrderStatus getState() {
        return state;
    }

    @Expose
    @SerializedName("phone_client")
    private String phone_client;

    public String getPhone_client() {
        return phone_client;
    }

    @Expose
    @SerializedName("ammount")
    private double ammount;

    public double getAmmount() {
        return ammount;
    }

    @Expose
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }

    @Expose
    @SerializedName("distantion")
    private String distantion;

    public String getDistantion() {
        return distantion;
    }

    @Expose
    @SerializedName("arrived_time")
    private String arrived_time;

    public String getArrived_time() {
        return arrived_time;
    }

    public void setArrived_time(String arrived_time) {
        this.arrived_time = arrived_time;
    }


    @Expose
    @SerializedName("ClassOfServiceName")
    private String ClassOfServiceName;

    public String getClassOfServiceName() {
        return ClassOfServiceName;
    }

    @Expose
    @SerializedName("promocode")
    private String promocode;

    public String getPromocode() {
        return promocode;
    }

    @Expose
    @SerializedName("order_id")
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    @Expose
    @SerializedName("payments_method")
    private String paymentName;

    public String getPaymentName() {
        return paymentName;
    }

    @Expose
    @SerializedName("paymentmethod_id")
    private int paymentId;

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    @Expose
    @SerializedName("driver")
    private HistoryDriver driver;

    public HistoryDriver getDriver() {
        return driver;
    }


    /**
     * Compares every field. ammount is compared with Double.compare, so NaN equals NaN and 0.0
     * differs from -0.0. Routes and HistoryDriver do not override equals, so routes and driver
     * match only when they hold the same instances or are both null, or when the routes lists are
     * both empty.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        History history = (History) o;
        return Double.compare(history.ammount, ammount) == 0 &&
                order_id == history.order_id &&
                paymentId == history.paymentId &&
                Objects.equals(routes, history.routes) &&
                Objects.equals(comment, history.comment) &&
                state == history.state &&
                Objects.equals(phone_client, history.phone_client) &&
                Objects.equals(duration, history.duration) &&
                Objects.equals(distantion, history.distantion) &&
                Objects.equals(arrived_time, history.arrived_time) &&
                Objects.equals(ClassOfServiceName, history.ClassOfServiceName) &&
                Objects.equals(promocode, history.promocode) &&
                Objects.equals(paymentName, history.paymentName) &&
                Objects.equals(driver, history.driver);
    }

    /**
     * Mixes the same fields as equals with the factor 31, so equal objects get equal hashes.
     * ammount is folded from its 64 raw bits by XOR of the high and low halves, so 0.0 adds 0 at
     * that step.
     */
    @Override
    public int hashCode() {
        int result = routes != null ? routes.hashCode() : 0;
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (phone_client != null ? phone_client.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(ammount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (distantion != null ? distantion.hashCode() : 0);
        result = 31 * result + (arrived_time != null ? arrived_time.hashCode() : 0);
        result = 31 * result + (ClassOfServiceName != null ? ClassOfServiceName.hashCode() : 0);
        result = 31 * result + (promocode != null ? promocode.hashCode() : 0);
        result = 31 * result + order_id;
        result = 31 * result + (paymentName != null ? paymentName.hashCode() : 0);
        result = 31 * result + paymentId;
        result = 31 * result + (driver != null ? driver.hashCode() : 0);
        return result;
    }

    /**
     * One stop of a past route, with coordinates, its position number and an address text.
     */
    public static class Routes implements Serializable {
        @Expose
        @SerializedName("longitude")
        private double longitude;

        @Expose
        @SerializedName("latitude")
        private double latitude;

        @Expose
        @SerializedName("point")
        private int point;

        @Expose
        @SerializedName("address_text")
        private String address_text;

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

        /**
         * Passes latitude before longitude, the reverse of the field order here.
         */
        public OrderDetail.Routes toOrderDetailRoutes() {
            return new OrderDetail.Routes(latitude, longitude, address_text);
        }

        /**
         * Rebuilds a reusable route point. num is 0 and type is "street". The full address_text
         * becomes text. The address with the city removed becomes both candidate and candidateAZ,
         * and the extracted city becomes both city and cityAZ. Both descriptions are empty.
         * latitude goes to y and longitude to x. textInAz and latency are left unset.
         */
        public CalculateNewOrder.Waypoints toWaypoints() {
            String cityText = KUtils.getCityNameFromAddressText(address_text);
            String text = KUtils.removeCityNameFromAddressText(this.address_text);
            return new CalculateNewOrder.Waypoints(longitude, latitude, 0, address_text, text,
                    "street", "", cityText, text, "", cityText, latitude, longitude);
        }
    }

    /**
     * Driver data attached to a past order. The JSON key "family" maps to surname and "patronymic"
     * maps to patronym.
     */
    public static class HistoryDriver implements Serializable {

        @Expose
        @SerializedName("id_driver")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("family")
        private String surname;
        @Expose
        @SerializedName("patronymic")
        private String patronym;
        @Expose
        @SerializedName("number")
        private String number;
        @Expose
        @SerializedName("color")
        private String color;
        @Expose
        @SerializedName("model")
        private String model;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSurname() {
            return surname;
        }

        public String getPatronym() {
            return patronym;
        }

        public String getNumber() {
            return number;
        }

        public String getColor() {
            return color;
        }

        public String getModel() {
            return model;
        }

        /**
         * Passes number both first and fourth, then patronym, name, surname and id. The order must
         * match the Driver constructor's parameters.
         */
        public Driver toDriver() {
            return new Driver(number, model, color, number, patronym, name, surname, id);
        }
    }

    /**
     * Returns a string resource id. Both cancel states share R.string.cancel, and every other
     * state falls to R.string.in_process. state must not be null, because a switch on a null enum
     * throws NullPointerException.
     */
    public int getStateName() {
        switch (state) {
            case PRE_ORDER:
                return R.string.pre_order;
            case ORDER_COMPLETE:
                return R.string.complete;
            case ORDER_NOT_COMPLETE:
                return R.string.cancel;
            case ORDER_NOT_COMPLETE_DRIVER:
                return R.string.cancel;
            default:
                return R.string.in_process;
        }
    }

    @Override
    public String toString() {
        return "History{" +
                "routes=" + routes +
                ", comment='" + comment + '\'' +
                ", state=" + state +
                ", phone_client='" + phone_client + '\'' +
                ", ammount=" + ammount +
                ", duration='" + duration + '\'' +
                ", distantion='" + distantion + '\'' +
                ", arrived_time='" + arrived_time + '\'' +
                ", ClassOfServiceName='" + ClassOfServiceName + '\'' +
                ", promocode='" + promocode + '\'' +
                ", order_id=" + order_id +
                ", paymentName='" + paymentName + '\'' +
                ", paymentId=" + paymentId +
                ", driver=" + driver +
                '}';
    }
}
