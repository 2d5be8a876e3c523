/*
 * Immutable row data that pairs a payment type's name and int icon with a price kept as a String;
 * the constructor sets all three once and the getters only read them.
 */
package az.taxi189.entity;

public class NewOrder {
    private String paymentTypeName;
    private int paymentTypeIcon;
    private String price;

    public NewOrder(String paymentTypeName, int paymentTypeIcon, String price) {
        this.paymentTypeName = paymentTypeName;
        this.paymentTypeIcon = paymentTypeIcon;
        this.price = price;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public int getPaymentTypeIcon() {
        return paymentTypeIcon;
    }

    public String getPrice() {
        return price;
    }
}
