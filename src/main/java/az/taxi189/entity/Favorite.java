package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the v3 favourite addresses; "data" becomes a list of AddressData, null when the
 * key is absent.
 */
public class Favorite {

    @Expose
    @SerializedName("data")
    private List<AddressData> data;

    public List<AddressData> getFavorites() {
        return data;
    }

    /**
     * Named only by the address search view's signature; it carries nothing.
     */
    public static class Data {
    }
}
