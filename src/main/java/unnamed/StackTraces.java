/*
 * Forwards stack-trace rewriting to Netty's ThrowableUtil.
 */
package unnamed;

import io.netty.util.internal.ThrowableUtil;

/** Stack-trace helpers (Netty's ThrowableUtil). */
public class StackTraces {
    /**
     * Package-private, so only classes in this package, StackTraceUtils among them, can extend it.
     */
    StackTraces() {
    }

    /** Gives cause a one-element stack trace naming clazz.method. */
    public static <T extends Throwable> T unknownStackTrace(T cause, Class<?> clazz, String method) {
        // Returns the same Throwable it was given, now with a single stack element.
        return ThrowableUtil.unknownStackTrace(cause, clazz, method);
    }
}
