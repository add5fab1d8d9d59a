/*
 * Wraps one Throwable so that ErrorDispatcher can fail a promise with it.
 */
package unnamed;

/** A session error as its error listener receives it: the failure's cause. */
public final class ErrorEvent {
    public final Throwable cause;

    public ErrorEvent(Throwable cause) {
        this.cause = cause;
    }
}
