/*
 * c() climbs the getCallerFrame links, skipping frames of other kinds, and answers null when the
 * chain ends before one is found.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** A coroutine stack frame (Kotlin's CoroutineStackFrame); c() is the calling frame of this kind. */
public interface CoroutineFrame extends CoroutineStackFrame {
    default CoroutineFrame c() {
        CoroutineStackFrame caller = getCallerFrame();
        while (caller != null && !(caller instanceof CoroutineFrame)) {
            caller = caller.getCallerFrame();
        }
        return (CoroutineFrame) caller;
    }

    /**
     * A frame of this kind gives no stack-trace element.
     */
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
