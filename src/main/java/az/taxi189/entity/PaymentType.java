package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One allowed payment method. Id 1 is cash, 5 a bank card (told apart by bankCardId), 8 Google
 * Pay. selected is set by the app and never read from the server.
 */
public class PaymentType {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("bankCardId")
    private long bankCardId;

    private transient boolean selected;

    public PaymentType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public long getBankCardId() {
        return bankCardId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
