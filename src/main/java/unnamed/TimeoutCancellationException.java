/*
 * A cancellation that carries the timeout in its message, so 500 gives "Timed out waiting for 500
 * ms". fillInStackTrace installs a shared empty trace instead of capturing one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(Equality.EMPTY_STACK_TRACE);
        return this;
    }
}
