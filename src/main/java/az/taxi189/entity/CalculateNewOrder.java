/*
 * Models the request body for calculating or placing a taxi order. The body carries the requested
 * option values, the ordered route points, a date-time string, the language, the user and payment
 * method, a card name, an order id and the client phone. Gson reads and writes the object through
 * the @SerializedName keys. Waypoints does most of the work. It is one route point that can be
 * built from an Address (folding the name, city and description into a display text and an
 * Azerbaijani text), copied from another point, read from a Parcel, or filled field by field. It
 * can also be turned into a NewWaypointsData.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CalculateNewOrder {
    /**
     * Both lists start empty and datetime starts as "", so an object made with the no-argument
     * constructor serializes them as [] and "". Gson leaves out null fields by default, so without
     * these initial values they would be dropped.
     */
    @Expose
    @SerializedName("specificitys")
    private List<Specificitys> specificitys = new ArrayList<>();

    @Expose
    @SerializedName("waypoints")
    private List<Waypoints> waypoints = new ArrayList<>();

    @Expose
    @SerializedName("datetime")
    private String datetime = "";

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("paymentmethod_id")
    private int paymentmethod_id;


    @Expose
    @SerializedName("card_name")
    private String cardName;

    @Expose
    @SerializedName("order_id")
    private int orderId;

    @Expose
    @SerializedName("phone_client")
    private String phoneClient;


    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public CalculateNewOrder() {
    }

    /**
     * Stores both lists by reference, not as copies, so later changes to the caller's lists show
     * up in this request. Null arguments replace the empty defaults.
     */
    public CalculateNewOrder(String lang, int userId, List<Specificitys> specificitys, List<Waypoints> waypoints, int paymentmethod_id, String cardName, String datetime, int orderId, String phoneClient) {
        this.lang = lang;
        this.userId = userId;
        this.specificitys = specificitys;
        this.waypoints = waypoints;
        this.paymentmethod_id = paymentmethod_id;
        this.cardName = cardName;
        this.datetime = datetime;
        this.orderId = orderId;
        this.phoneClient = phoneClient;
    }

    public List<Specificitys> getSpecificitys() {
        return specificitys;
    }

    public void setSpecificitys(List<Specificitys> specificitys) {
        this.specificitys = specificitys;
    }

    public List<Waypoints> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<Waypoints> waypoints) {
        this.waypoints = waypoints;
    }

    public int getPaymentmethod_id() {
        return paymentmethod_id;
    }

    public void setPaymentmethod_id(int paymentmethod_id) {
        this.paymentmethod_id = paymentmethod_id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getPhoneClient() {
        return phoneClient;
    }

    public void setPhoneClient(String phoneClient) {
        this.phoneClient = phoneClient;
    }

    /**
     * Wraps one integer option value, sent as "specificity_value". The copy constructor reads it
     * from another instance, which must not be null.
     */
    public static class Specificitys {
        @Expose
        @SerializedName("specificity_value")
        private int specificity_value;

        public int getSpecificity_value() {
            return specificity_value;
        }

        public void setSpecificity_value(int specificity_value) {
            this.specificity_value = specificity_value;
        }

        public Specificitys(int specificity_value) {
            this.specificity_value = specificity_value;
        }

        public Specificitys(Specificitys specification) {
            this.specificity_value = specification.getSpecificity_value();
        }


    }

    /**
     * One point of the route. It is Parcelable, but only part of its state passes through a Parcel
     * (see the Parcel constructor).
     */
    public static class Waypoints implements Parcelable {
        @Expose
        @SerializedName("longitude")
        private double longitude;

        @Expose
        @SerializedName("latitude")
        private double latitude;
        /**
         * Serialized under the key "number". The Address constructor takes it from its argument,
         * and History.Routes.toWaypoints sets it to 0.
         */
        @Expose
        @SerializedName("number")
        private int num;
        @Expose
        @SerializedName("text")
        private String text;

        @Expose
        @SerializedName("text_in_az")
        private String textInAz;

        /**
         * Stays 0 unless setLatency or the copy constructor fills it. It is passed on by
         * toNewWaypointsData.
         */
        @Expose
        @SerializedName("latency")
        private int latency;

        public void setTextInAz(String textInAz) {
            this.textInAz = textInAz;
        }

        private String candidate;

        private String type;

        private String description;

        private String city;

        private String candidateAZ;
        private String descriptionAZ;
        private String cityAZ;
        /**
         * Both the long constructor call in History.Routes.toWaypoints and the copy constructor
         * keep the pairing y = latitude, x = longitude.
         */
        @SerializedName("Y")
        private double y;

        @SerializedName("X")
        private double x;

        public Waypoints(double longitude, double latitude, int num, String text, String candidate, String type,
                         String description, String city, String candidateAZ, String descriptionAZ, String cityAZ,
                         double y, double x) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.num = num;
            this.text = text;
            this.candidate = candidate;
            this.type = type;
            this.description = description;
            this.city = city;
            this.candidateAZ = candidateAZ;
            this.descriptionAZ = descriptionAZ;
            this.cityAZ = cityAZ;
            this.y = y;
            this.x = x;
        }

        /**
         * Reads five values in exactly the order writeToParcel writes them: longitude, latitude,
         * num, text, textInAz. Latency, the candidate group and y, x are not parcelled, so they
         * come back as 0 or null. Changing the order on one side only would shift every later
         * read.
         */
        public Waypoints(Parcel in) {
            longitude = in.readDouble();
            latitude = in.readDouble();
            num = in.readInt();
            text = in.readString();
            textInAz = in.readString();
        }

        public static final Creator<Waypoints> CREATOR = new Creator<Waypoints>() {
            @Override
            public Waypoints createFromParcel(Parcel in) {
                return new Waypoints(in);
            }

            @Override
            public Waypoints[] newArray(int size) {
                return new Waypoints[size];
            }
        };

        /**
         * Sets only the coordinates; text, textInAz and every other reference field stay null.
         */
        public Waypoints(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        /**
         * Copies every field, including latency, the non-exposed address parts and y, x. The
         * source must not be null.
         */
        public Waypoints(Waypoints waypoints) {
            this.longitude = waypoints.getLongitude();
            this.latitude = waypoints.getLatitude();
            this.num = waypoints.getNum();
            this.text = waypoints.getText();
            this.textInAz = waypoints.getTextInAz();
            this.latency = waypoints.getLatency();
            candidate = waypoints.getCandidate();
            type = waypoints.getType();
            description = waypoints.getDescription();
            city = waypoints.getCity();
            candidateAZ = waypoints.getCandidateAZ();
            descriptionAZ = waypoints.getDescriptionAZ();
            cityAZ = waypoints.getCityAZ();
            y = waypoints.getY();
            x = waypoints.getX();
        }

        /**
         * Passes the address parts, num, latency, y and x to NewWaypointsData in this order.
         * Longitude, latitude, text and textInAz are not part of the result.
         */
        public NewWaypointsData toNewWaypointsData() {
            return new NewWaypointsData(candidate, type, description, city, candidateAZ, descriptionAZ,
                    cityAZ, num, latency, y, x);
        }

        /**
         * Builds a point from an Address. The coordinates are copied. text is built from the
         * address name, city and description. textInAz is built from the Azerbaijani full address,
         * falling back to the plain address name when that is null, plus the Azerbaijani city and
         * description. Null city or description parts become "" first, because prepareText,
         * prepareTextAz and checkCity call equals and contains on them.
         */
        public Waypoints(Address address, int num) {
            longitude = address.getLongitude();
            latitude = address.getLatitude();
            this.num = num;
            text = prepareText(address.getAddressName(), address.getCity() != null ? address.getCity()
                    : "", address.getDescription() != null ? address.getDescription() : "");
            textInAz = prepareTextAz(address.getFulladdressAZ() != null ? address.getFulladdressAZ() : address.getAddressName(), address.getCityAZ()
                    != null ? address.getCityAZ() : "", address.getDescriptionAz()
                    != null ? address.getDescriptionAz() : "");
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * The parameter is stored as latency and serialized under the key "latency".
         */
        public void setLatency(int timeArrival) {
            this.latency = timeArrival;
        }

        public int getLatency() {
            return latency;
        }

        public String getTextInAz() {
            return textInAz;
        }

        public String getCandidate() {
            return candidate;
        }

        public void setCandidate(String candidate) {
            this.candidate = candidate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCandidateAZ() {
            return candidateAZ;
        }

        public void setCandidateAZ(String candidateAZ) {
            this.candidateAZ = candidateAZ;
        }

        public String getDescriptionAZ() {
            return descriptionAZ;
        }

        public void setDescriptionAZ(String descriptionAZ) {
            this.descriptionAZ = descriptionAZ;
        }

        public String getCityAZ() {
            return cityAZ;
        }

        public void setCityAZ(String cityAZ) {
            this.cityAZ = cityAZ;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must stay in step with the Parcel constructor; the fields written are
         * the same five, in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeInt(num);
            dest.writeString(text);
            dest.writeString(textInAz);
        }

        /**
         * Joins address, city and description into one line. A comma always follows the address.
         * The city is added with its own comma only if it is non-empty and is not one of the
         * spellings checkCity recognises. Example: "Nizami 5", "Ganja", "block A,floor 3" gives
         * "Nizami 5,Ganja,block A floor 3 " (note the trailing space). With city "Baku" the result
         * is "Nizami 5,block A floor 3 ".
         */
        private String prepareText(String fulladdress, String city, String description) {
            StringBuilder builder = new StringBuilder();

            builder.append(fulladdress);

            builder.append(",");

            if (!checkCity(city)) {

                if (!TextUtils.isEmpty(city)) {
                    builder.append(city);
                    builder.append(",");
                }
            }

            // split keeps inner empty pieces and drops trailing ones, so "a,,b," becomes "a  b "
            // with a doubled space. A description without commas is appended unchanged and gets no
            // trailing space.
            if (description.contains(",")) {
                Stream.of(description.split(",")).forEach(s -> builder.append(s).append(" "));
            } else {
                builder.append(description);
            }

            return builder.toString();
        }

        /**
         * Uses the same layout as prepareText, with one difference. The city is skipped whenever
         * it contains "Bakı" anywhere in the string, rather than only on an exact match of the
         * spellings checkCity knows.
         */
        private String prepareTextAz(String fulladdress, String city, String description) {
            StringBuilder builder = new StringBuilder();

            builder.append(fulladdress);

            builder.append(",");

            if (!city.contains("Bakı")) {

                if (!TextUtils.isEmpty(city)) {
                    builder.append(city);
                    builder.append(",");
                }
            }

            if (description.contains(",")) {
                Stream.of(description.split(",")).forEach(s -> builder.append(s).append(" "));
            } else {
                builder.append(description);
            }

            return builder.toString();
        }

        /**
         * Returns true only for exact, case-sensitive matches of the three spellings. city must
         * not be null, which the Address constructor ensures by replacing null with "".
         */
        private boolean checkCity(String city) {
            if (city.equals("Baku")) {
                return true;
            }

            if (city.equals("Баку")) {
                return true;
            }

            if (city.equals("Bakı")) {
                return true;
            }

            return false;
        }

        @Override
        public String toString() {
            return "Waypoints{" +
                    "longitude=" + longitude +
                    ", latitude=" + latitude +
                    ", num=" + num +
                    ", text='" + text + '\'' +
                    ", textInAz='" + textInAz + '\'' +
                    ", latency=" + latency +
                    ", candidate='" + candidate + '\'' +
                    ", type='" + type + '\'' +
                    ", description='" + description + '\'' +
                    ", city='" + city + '\'' +
                    ", candidateAZ='" + candidateAZ + '\'' +
                    ", descriptionAZ='" + descriptionAZ + '\'' +
                    ", cityAZ='" + cityAZ + '\'' +
                    ", y=" + y +
                    ", x=" + x +
                    '}';
        }
    }
}
