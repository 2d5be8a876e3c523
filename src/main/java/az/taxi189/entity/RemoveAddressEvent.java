/*
 * Carries the int position of an address to be removed.
 */
package az.taxi189.entity;

public class RemoveAddressEvent {

    private int position;

    public RemoveAddressEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
