/*
 * Wraps the JSON data list of Token entries. getToken returns the first entry, and an empty list
 * makes it throw IndexOutOfBoundsException.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TokenResponse {
    @Expose
    @SerializedName("data")
    private List<Token> data;

    public Token getToken() {
        return data.get(0);
    }
}
