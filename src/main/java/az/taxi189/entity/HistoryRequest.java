/*
 * Gson wrapper for a history response. The "data" array becomes a list of History records. The
 * list starts empty, so a response without the "data" key still gives an empty list rather than
 * null.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistoryRequest {

    public List<History> getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private List<History> data = new ArrayList<>();
}
