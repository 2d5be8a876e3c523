/*
 * An empty class with no fields or methods, so it carries no state.
 */
package az.taxi189.state;

public class StateUIOrder {
}
