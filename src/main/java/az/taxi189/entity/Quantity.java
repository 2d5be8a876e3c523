package az.taxi189.entity;

/**
 * A selectable count with its unit text, for QuantityAdapter.
 */
public class Quantity {

    private int amount;
    private String description;
    private boolean checked;

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }
}
