/*
 * Maps each tariff class to a fixed numeric id, with NONE mapped to 1.
 */
package az.taxi189.entity;

public enum  TariffClassId {
    SUPER_ECONOMY(18),
    COMFORT(12),
    BUSSINESS(19),
    MINI_VEN(4),
    NONE(1);

    private int id;

    TariffClassId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
