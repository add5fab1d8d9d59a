/*
 * Holds one process-wide boolean flag, starting false, that callers can test and set atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
   public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
