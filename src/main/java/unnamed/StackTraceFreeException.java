package unnamed;

/**
 * A special exception that disables stack trace.
 */
public final class StackTraceFreeException extends RuntimeException {
    /**
     * The failure state this exception carries.
     */
    public final FailureState cause;

    public StackTraceFreeException(FailureState cause) {
        this.cause = cause;
        this.kind = null;
    }

    /** Why the filter parser rejected a rule; null when it gave no reason. */
    public final ErrorKind kind;

    public StackTraceFreeException(ErrorKind kind) {
        this.cause = null;
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
