/*
 * Holds one Throwable as a plain value, so it travels as data rather than being thrown.
 */
package unnamed;

/** An error sent down a stream as an item, so the stream goes on. */
public final class ErrorSignal {
    public final Throwable error;

    public ErrorSignal(Throwable error) {
        this.error = error;
    }
}
