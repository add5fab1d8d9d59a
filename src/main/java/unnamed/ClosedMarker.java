/*
 * Carries one nullable cause; null stands for a close without an exception.
 */
package unnamed;

/** What a closed channel hands back instead of an element; cause is why it closed, or null. */
public final class ClosedMarker {
    public final Throwable cause;

    public ClosedMarker(Throwable cause) {
        this.cause = cause;
    }
}
