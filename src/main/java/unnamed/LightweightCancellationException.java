/*
 * CancellationException that never captures the calling thread's stack; fillInStackTrace installs
 * a preset trace instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellationException extends CancellationException {
    public final byte kind;

    public LightweightCancellationException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kinds 0 and 1 each have their own preset array, and any other value uses
        // Traces.DEFAULT_STACK_TRACE; returning this keeps the Throwable contract.
        switch (kind) {
            case 0:
                setStackTrace(Sender.EMPTY_STACK_TRACE);
                break;
            case 1:
                setStackTrace(Equality.ONE_STACK_TRACE);
                break;
            default:
                setStackTrace(Traces.DEFAULT_STACK_TRACE);
                break;
        }
        return this;
    }
}
