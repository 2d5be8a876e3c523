/*
 * Gson model of an address search reply, holding a Status with a code and a message and a list of
 * AddressData results under the JSON data key.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAddressEntity {

    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("data")
    private List<AddressData> data;


    public List<AddressData> getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Status code and message of the search reply, with no other fields.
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
