/*
 * ClosedChannelException whose instances are made only through newInstance, which passes a fresh
 * exception to StackTraces.unknownStackTrace along with the given class and method.
 */
package unnamed;

import java.nio.channels.ClosedChannelException;

public final class UnknownStackClosedChannelException
        extends ClosedChannelException {

    private UnknownStackClosedChannelException() { }

    public static UnknownStackClosedChannelException newInstance(Class<?> clazz, String method) {
        return StackTraces.unknownStackTrace(new UnknownStackClosedChannelException(), clazz, method);
    }

    @Override
    public Throwable fillInStackTrace() {
        // Returning this without recording a stack skips the stack walk each time an instance is
        // created.
        return this;
    }
}
