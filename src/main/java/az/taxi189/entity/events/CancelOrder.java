/*
 * Fieldless type; an instance carries meaning only through its class.
 */
package az.taxi189.entity.events;

public class CancelOrder {
}
