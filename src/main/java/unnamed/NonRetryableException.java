/*
 * An IOException subclass, so IOException handlers also catch it.
 */
package unnamed;

import java.io.IOException;

/** A connect failure that another route would not fix, so planning stops at it. */
public class NonRetryableException extends IOException {
    public NonRetryableException(String message) {
        super(message);
    }
}
