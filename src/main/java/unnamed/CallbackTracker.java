/*
 * A static counter, synchronized so that concurrent callbacks do not lose increments.
 */
package unnamed;

/** Counts the permission-result callbacks that finished. */
public final class CallbackTracker {
    private static int completed;

    private CallbackTracker() {
    }

    public static synchronized void afterCallback() {
        completed++;
    }
}
