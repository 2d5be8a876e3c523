package az.taxi189.entity.events;

import az.taxi189.entity.Address;

/**
 * Asks the root screen to edit the stop at position, starting from address.
 */
public class EditAddressEvent {

    private final Address address;
    private final int position;

    public EditAddressEvent(Address address, int position) {
        this.address = address;
        this.position = position;
    }

    public Address getAddress() {
        return address;
    }

    public int getPosition() {
        return position;
    }
}
