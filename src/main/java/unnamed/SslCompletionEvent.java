/*
 * A base for completion events that record whether an operation succeeded, carrying the failure
 * when it did not. Success depends only on whether a cause was stored, and toString shows that
 * result after the subclass name.
 */
package unnamed;

/**
 * Result holder: success exactly when no cause is stored.
 */
public abstract class SslCompletionEvent {
    private final Throwable cause;

    public SslCompletionEvent(Throwable th) {
        // The failure constructor requires a non-null cause, so a failure can never read as
        // success.
        this.cause = NullChecksAlias.checkNotNull(th, "cause");
    }

    /**
     * The success constructor: the cause stays null, so isSuccess is true.
     */
    public SslCompletionEvent() {
        this.cause = null;
    }

    public final boolean isSuccess() {
        return this.cause == null;
    }

    public final Throwable cause() {
        return this.cause;
    }

    @Override
    public String toString() {
        Throwable cause = cause();
        if (cause == null) {
            return getClass().getSimpleName() + "(SUCCESS)";
        }
        // Example: a subclass Done holding an IOException prints Done(java.io.IOException: ...),
        // using the cause's own toString.
        return new StringBuilder(getClass().getSimpleName()).append('(').append(cause).append(')').toString();
    }
}
