/*
 * Gson model of a promo code list reply: a Status with a code and a message, and a list of
 * Promocode entries with id, dates, name, ride count, owner, ride area, delete flag and
 * description.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PromoList {

    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("data")
    private List<Promocode> data;

    public List<Promocode> getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Because this is a static nested class, serializing an entry does not pull in the enclosing
     * PromoList or its Status.
     */
    public static class Promocode implements Serializable {

        /**
         * Has no Gson annotations and starts false. setSelect changes it, and Java serialization
         * saves it along with the rest of the entry.
         */
        private boolean select;

        @Expose
        @SerializedName("promo_id")
        private int promoId;

        /**
         * dateadd and expiry_date are kept as the raw strings from JSON; nothing here parses them.
         */
        @Expose
        @SerializedName("dateadd")
        private String dateadd;


        @Expose
        @SerializedName("promo_name")
        private String promo_name;

        @Expose
        @SerializedName("ride_count")
        private String rideCount;

        @Expose
        @SerializedName("owner_id")
        private int owner_id;

        @Expose
        @SerializedName("ride_area")
        private String rideArea;

        /**
         * Delete flag held as an int, not a boolean; the getter returns the raw number.
         */
        @Expose
        @SerializedName("can_delete")
        private int can_delete;


        @Expose
        @SerializedName("expiry_date")
        private String expiry_date;

        @Expose
        @SerializedName("description")
        private String description;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getCan_delete() {
            return can_delete;
        }


        public String getDescription() {
            return description;
        }

        public String getDateadd() {
            return dateadd;
        }

        public int getOwner_id() {
            return owner_id;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public String getPromo_name() {
            return promo_name;
        }

        public int getPromoId() {
            return promoId;
        }

        public String getRideCount() {
            return rideCount;
        }

        public String getRideArea() {
            return rideArea;
        }
    }

    /**
     * Code and message of the reply.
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
