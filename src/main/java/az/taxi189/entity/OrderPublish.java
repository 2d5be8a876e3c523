/*
 * Gson model of the reply to publishing an order: a Status with a code and a message, and a list
 * of Data entries that carry checksum, time, distantion, amount, order_id and Language.
 * OrderDetail.Data has a constructor that takes one of these entries and copies its amount.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPublish {

    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * time and distantion arrive as whole ints, while amount is a double, so a fractional price
     * keeps its decimals.
     */
    public static class Data {
        @Expose
        @SerializedName("checksum")
        private int checksum;

        @Expose
        @SerializedName("time")
        private int time;

        @Expose
        @SerializedName("distantion")
        private int distantion;

        @Expose
        @SerializedName("amount")
        private double amount;

        @Expose
        @SerializedName("order_id")
        private int order_id;

        @Expose
        @SerializedName("Language")
        private String Language;

        public int getChecksum() {
            return checksum;
        }

        public int getTime() {
            return time;
        }

        public int getDistantion() {
            return distantion;
        }

        public double getAmount() {
            return amount;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getLanguage() {
            return Language;
        }
    }

    /**
     * Status code and message of the publish reply, read through getCode and getMessage.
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
