/*
 * Lets non-suspending Java code emit into a flow collector by running emit inside runBlocking.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow that values can be emitted into (the write side of kotlinx's MutableStateFlow). */
public interface ValueSink extends FlowCollector<Object> {
    /** Emits from plain code; a state flow takes the value without suspending. */
    default void accept(Object value) {
        // runBlocking holds the calling thread until emit finishes. If the wait is interrupted,
        // the interrupt flag is set again for the caller.
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> emit(value, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
