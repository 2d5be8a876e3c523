/*
 * Gson model of an address lookup reply: a Status with a code and a message, plus a list of Data
 * entries whose coordinates arrive as strings and are parsed to doubles only when a getter is
 * called.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OctopusAddress {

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

    public static class Data {


        /**
         * Field x is filled from the JSON key "y" and field y from the key "x", so getX returns
         * the "y" value and getY returns the "x" value.
         */
        @Expose
        @SerializedName("y")
        private String x;

        @Expose
        @SerializedName("x")
        private String y;

        @Expose
        @SerializedName("found")
        private String found;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("status")
        private String status;

        /**
         * Turns a comma decimal separator into a dot before parsing, so "40,41" gives 40.41. An
         * empty string gives 0.0, and text that is not a number makes Double.valueOf throw
         * NumberFormatException.
         */
        public double getY() {
            String rep = this.y.replace(",", ".");
            if (this.y.isEmpty())
                return 0.0d;
            else
                return Double.valueOf(rep);
        }

        public double getX() {
            String rep = this.x.replace(",", ".");
            if (this.x.isEmpty())
                return 0.0d;
            else
                return Double.valueOf(rep);
        }

        public String getFound() {
            return found;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        /**
         * True only when status equals "not_found"; a null status counts as no error.
         */
        public boolean isError() {
            return status != null && status.equals("not_found");
        }
    }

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
