/*
 * Qualifier annotation: an injection point marked @OrderId resolves only to a binding made with
 * the same annotation.
 */
package az.taxi189.toothpick;

import javax.inject.Qualifier;

@Qualifier
public @interface OrderId {
}
