/*
 * A coroutine base whose constructor converts the parent context through Contexts.of before
 * handing it up with the active flag.
 */
package unnamed;

/** A launched coroutine (kotlinx's AbstractCoroutine) under the name standalone coroutines extend. */
public abstract class CoroutineBase extends CoroutineJobBase {
    public CoroutineBase(CoroutineContextRef parentContext, boolean active) {
        super(Contexts.of(parentContext), active);
    }

    // Starts block with receiver as its receiver and this coroutine as its completion.
    public final void start(CoroutineStart start, Object receiver, BiCallback block) {
        // receiver and block are cast to CoroutineJobBase and BinaryAction, so arguments of other
        // types make the call throw ClassCastException.
        startCoroutine(start, (CoroutineJobBase) receiver, (BinaryAction) block);
    }
}
