/*
 * Gson model of a code confirmation response, using public fields. It holds a status (code and
 * message) and a "data" list of entries, each with a user id, a reason and a language.
 */
package az.taxi189.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmCode {

    @SerializedName("status")
    public Status status;

    @SerializedName("data")
    public List<Data> data;

    public static class Status {

        @SerializedName("code")
        public int code;

        @SerializedName("message")
        public String message;

    }

    public static class Data {


        @SerializedName("user_id")
        public int user_id;

        @SerializedName("reason")
        public String reason;

        @SerializedName("Language")
        public String Language;


    }
}
