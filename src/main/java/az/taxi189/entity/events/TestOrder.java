/*
 * Read-only holder of a payment type name, an int icon value and a price string, all set once in
 * the constructor and exposed only through getters.
 */
package az.taxi189.entity.events;

public class TestOrder {
    private String paymentTypeName;
    private int paymentTypeIcon;
    private String price;

    public TestOrder(String paymentTypeName, int paymentTypeIcon, String price) {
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
