/*
 * Gson model of a response with a status, holding message and code, and a list of Data entries,
 * each with language, phone, version, user id and reason, all in public fields.
 */
package az.taxi189.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddUsers {
    @SerializedName("status")
    public Status status;

    @SerializedName("data")
    public List<Data> data;

    public static class Status {
        @SerializedName("message")
        public String message;
        @SerializedName("code")
        public int code;
    }
    public static class Data{
        /**
         * This JSON key is capitalised, unlike the other keys.
         */
        @SerializedName("Language")
        public String Language;
        @SerializedName("phone")
        public String phone;
        @SerializedName("version")
        public String version;
        @SerializedName("user_id")
        public int user_id;
        @SerializedName("reason")
        public String reason;
    }
}
