/*
 * Holds a promo code's name and discount text, both fixed at construction, along with a select
 * flag that setSelect can change later.
 */
package az.taxi189.entity;

public class PromoCode {
    private final String name;
    private final String discount;
    private boolean select;

    public PromoCode(String name, String discount, boolean select) {
        this.name = name;
        this.discount = discount;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getDiscount() {
        return discount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
