/*
 * Memberless IOException subtype; any catch of IOException also receives it.
 */
package az.taxi189.exception;

import java.io.IOException;

public class UserIsNotAuthorizedException extends IOException {
}
