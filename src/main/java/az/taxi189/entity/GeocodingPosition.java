/*
 * Gson wrapper turning the "data" array of a geocoding response into a list of Address objects, or
 * null when absent.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodingPosition {

    @SerializedName("data")
    @Expose
    private List<Address> data;

    public List<Address> getData() {
        return data;
    }
}
