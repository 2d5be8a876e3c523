/*
 * Gson model of a calculation response: data holds payment types, specificities, a language, an
 * approximate use value, an order id and a computation. The computation's explicit part lists
 * tariffs with a distance and a time. Lombok @Getter writes the getters for the nested classes,
 * and Tariff alone also gets a setter, for its active flag. Approximate is a separate breakdown
 * whose coast arrives as text.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class Calculate {
    public CalculateData getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private CalculateData data;


    @Getter
    static public class CalculateData {

        @SerializedName("payments")
        @Expose
        private List<PaymentType> payments;

        @SerializedName("specificitys")
        @Expose
        private List<Specificitys> specificitys;

        @Expose
        @SerializedName("computation")
        private Computation computation;

        @SerializedName("lang")
        @Expose
        private String lang;

        @SerializedName("approximate_use")
        @Expose
        private int approximate_use;

        @SerializedName("order_id")
        @Expose
        private int order_id;
    }

    @Getter
    static public class Computation {
        @SerializedName("explicit")
        @Expose
        private Explicit explicit;
    }

    @Getter
    public static class Explicit {
        @SerializedName("results")
        @Expose
        private List<Tariff> results;
        /**
         * The JSON key is spelled distantion, and this field only fills if the server uses that
         * spelling.
         */
        @SerializedName("distantion")
        @Expose
        private int distantion;
        @SerializedName("time")
        @Expose
        private int time;
    }

    static public class Specificitys {
        @Getter
        @SerializedName("name")
        @Expose
        private String name;
    }

    @Getter
    static public class Tariff {
        @Setter
        @Expose
        private boolean active;

        @SerializedName("discount")
        @Expose
        private double discount;

        @SerializedName("discount_coast")
        @Expose
        private double discount_coast;

        @SerializedName("coast")
        @Expose
        private double coast;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("class_id")
        @Expose
        private int class_id;

        @SerializedName("approximate_use")
        @Expose
        private int approximate_use;

        @SerializedName("discount_prochent")
        @Expose
        private int discount_prochent;

        /**
         * The JSON key increased_amount maps to a camel-case field, so its getter is
         * getIncreasedAmount.
         */
        @SerializedName("increased_amount")
        @Expose
        private double increasedAmount;
    }

    @Getter
    public static class Approximate {

        @SerializedName("discount")
        @Expose
        private int discount;

        /**
         * These amounts are text here but numbers in Tariff.
         */
        @SerializedName("discount_coast")
        @Expose
        private String discount_coast;

        @SerializedName("coast")
        @Expose
        private String coast;

        @SerializedName("lang")
        @Expose
        private String lang;

        @SerializedName("time")
        @Expose
        private String time;

        @SerializedName("distantion")
        @Expose
        private String distantion;

        @SerializedName("time_coast")
        @Expose
        private int time_coast;

        @SerializedName("distance_coast")
        @Expose
        private int distance_coast;

        @SerializedName("minimal_coast")
        @Expose
        private int minimal_coast;

        @SerializedName("discount_prochent")
        @Expose
        private int discount_prochent;

        // The coast arrives as text and is parsed on access
        public double getCoast() {
            // Throws NullPointerException if coast is missing and NumberFormatException for
            // non-numeric text; unlike AddressData, no comma is converted.
            return Double.valueOf(coast);
        }
    }
}
