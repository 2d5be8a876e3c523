/*
 * Memberless IOException subtype, so handlers catching IOException also catch it.
 */
package az.taxi189.exception;

import java.io.IOException;

public class DuplicatePromoException extends IOException { }
