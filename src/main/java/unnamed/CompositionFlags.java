/*
 * Holds one shared flag, initially Boolean.FALSE, in an AtomicReference that any thread can read
 * or replace atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Flags the composition contexts share: enabled says whether they record extra call information. */
public final class CompositionFlags {
    public static final AtomicReference<Object> enabled = new AtomicReference<>(Boolean.FALSE);

    private CompositionFlags() {
    }
}
