/*
 * Gson model of a card registration response. The "data" object holds a message and a registration
 * URL. getCard returns that object, or null if the response has no "data".
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardReg {

    @SerializedName("data")
    @Expose
    private Card data;

    public Card getCard() {
        return data;
    }

    public static class Card {

        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("RegistrationUrl")
        @Expose
        private String RegistrationUrl;

        public String getMessage() {
            return message;
        }

        public String getRegistrationUrl() {
            return RegistrationUrl;
        }
    }
}
