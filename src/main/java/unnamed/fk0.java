package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** A coroutine stack frame (Kotlin's CoroutineStackFrame); c() is the calling frame of this kind. */
public interface fk0 extends CoroutineStackFrame {
    default fk0 c() {
        CoroutineStackFrame caller = getCallerFrame();
        while (caller != null && !(caller instanceof fk0)) {
            caller = caller.getCallerFrame();
        }
        return (fk0) caller;
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
