/*
 * Gson model of a response carrying a status, with message and code, and a list of users, of which
 * only the first is exposed.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account {
    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("data")
    @Expose
    private List<User> data;

    /**
     * Throws if data is null or empty, since index 0 is read unchecked.
     */
    public User getData(){return data.get(0);}
    public Status getStatus(){return status;}

    static public class Status{
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("code")
        @Expose
        private int code;

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }
    }
}
