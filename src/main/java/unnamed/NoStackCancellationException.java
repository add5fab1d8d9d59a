/*
 * A cancellation exception that skips stack capture, because fillInStackTrace returns itself.
 * Instances come only from newInstance, which hands a class and a message to StackTraceUtils.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NoStackCancellationException extends CancellationException {
    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        return this;
    }

    private NoStackCancellationException() {
    }

    public static NoStackCancellationException newInstance(Class<?> cls, String str) {
        return StackTraceUtils.unknownStackTrace(new NoStackCancellationException(), cls, str);
    }
}
