/*
 * Holds a fixed amount and a mutable checked flag; setChecked changes the selection in place, so
 * lists keep the same Price objects.
 */
package az.taxi189.entity;

/**
 * A selectable amount in the price dialog.
 */
public class Price {

    private final int amount;
    private boolean checked;

    public Price(int amount, boolean checked) {
        this.amount = amount;
        this.checked = checked;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
