/*
 * Six constants naming order stages; their ordinals follow declaration order, from ADDRESS at 0 to
 * CANCEL at 5.
 */
package az.taxi189.state;

import java.io.Serializable;

public enum State implements Serializable {
    ADDRESS,
    CONFIRM,
    SEARCH_DRIVER,
    DRIVER_ASSIGNED,
    COMPLETE,
    CANCEL
}
