/*
 * Gathers the cancelled-cell marker here, and the segment size through the base class, as one set
 * of statics.
 */
package unnamed;

/** The semaphore's constants: its segment size and the mark of a cancelled waiter's cell. */
public final class SemaphoreConstants extends SemaphoreFunctions {
    public static final Element CANCELLED = new Element("CANCELLED", (byte) 0);

    private SemaphoreConstants() {
    }
}
