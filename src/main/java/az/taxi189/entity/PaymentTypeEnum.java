/*
 * Lists four payment kinds and looks up a drawable id for each one with a switch on the constant.
 */
package az.taxi189.entity;

public enum PaymentTypeEnum {

    VISA,
    MASTER_CARD,
    DEPOSIT_CARD,
    CASH;

    public int getDrawableId() {

        switch (this) {

            case VISA:
                return 0;
            case MASTER_CARD:
                return 0;
            case DEPOSIT_CARD:
                return 0;
            case CASH:
                return 0;

        }
        return 0;
    }
}
