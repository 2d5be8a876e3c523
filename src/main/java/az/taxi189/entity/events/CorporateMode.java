package az.taxi189.entity.events;

/**
 * Posted when the corporate mode is switched on or off.
 */
public class CorporateMode {

    private final boolean corporate;

    public CorporateMode(boolean corporate) {
        this.corporate = corporate;
    }
}
