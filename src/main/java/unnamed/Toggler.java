/*
 * Coroutine body written directly against the Continuation protocol. It calls delay with a wrapper
 * continuation, then either returns the suspended marker or finishes at once. The flag is set to
 * true on whichever path completes the delay. A failure such as cancellation goes straight to the
 * caller and leaves the flag unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A coroutine body that sets a flag back to true after a fixed wait (the kinds of
 * DelayedStateSetter: 0 is 200 ms, 3 is 600 ms, 2 and 4 are 1000 ms). target is unused.
 */
public final class Toggler implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Object target;
    public final byte kind;

    public Toggler(MutableState state, Object target, byte kind) {
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> caller = (kotlin.coroutines.Continuation<Object>) continuation;
        // Kind 0 waits 200 ms and kind 3 waits 600 ms; every other kind, such as 2 or 4, waits
        // 1000 ms.
        long delayMs = kind == 0 ? 200L : kind == 3 ? 600L : 1000L;
        Object result = kotlinx.coroutines.DelayKt.delay(delayMs, new kotlin.coroutines.Continuation<kotlin.Unit>() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object outcome) {
                // A failed delay, for example a cancelled one, resumes the caller with that
                // failure and skips the state write.
                if (outcome instanceof kotlin.Result.Failure) {
                    caller.resumeWith(outcome);
                    return;
                }
                state.setValue(Boolean.TRUE);
                caller.resumeWith(kotlin.Unit.INSTANCE);
            }
        });
        // If delay suspended, resumeWith runs later and sets the state. Otherwise delay finished
        // synchronously and the state is set just below, so only one path writes it.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
