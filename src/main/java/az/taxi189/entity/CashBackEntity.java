/*
 * Gson wrapper that turns the "data" array into a list of CashBack items; the list is null if the
 * key is absent.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashBackEntity {

    @SerializedName("data")
    @Expose
    private List<CashBack> data;

    public List<CashBack> getData() {
        return data;
    }
}
