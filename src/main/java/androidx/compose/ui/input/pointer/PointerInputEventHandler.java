/*
 * Single-method interface whose invoke receives the pointer scope and a continuation, and returns
 * either the handler's result or the coroutine suspension marker.
 */
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.PointerScope;

/** Compose's PointerInputEventHandler: the suspending body a pointerInput modifier runs in its scope. */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
