/*
 * Gson model of one login token entry: user id, user token, language and reason. TokenResponse
 * keeps these in a list and returns the first, and Serializable lets a Token be written with Java
 * object streams.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Token implements Serializable{

    @Expose
    @SerializedName("user_id")
    private int user_id;

    @Expose
    @SerializedName("user_token")
    private String user_token;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }

    public String getLanguage() {
        return language;
    }

    public String getUser_token() {
        return user_token;
    }

    public int getUser_id() {
        return user_id;
    }
}
