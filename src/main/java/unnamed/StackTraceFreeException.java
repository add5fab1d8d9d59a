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
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
