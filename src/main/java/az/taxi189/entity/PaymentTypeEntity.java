package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper; "data" becomes a list of PaymentType, null when the key is absent.
 */
public class PaymentTypeEntity {

    @Expose
    @SerializedName("data")
    private List<PaymentType> data;


    public List<PaymentType> getData() {
        return data;
    }
}
