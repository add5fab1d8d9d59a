/*
 * Pointer input handler with two shared instances: mode 0 waits for pointer events through a
 * listener continuation, and any other mode returns at once without handling input.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler
{
    public static final PointerHandler SCROLL;
    public static final PointerHandler DRAG;
    public final byte mode;

    static
    {
        SCROLL = new PointerHandler((byte)0);
        DRAG = new PointerHandler((byte)1);
    }

    public PointerHandler(byte flag)
    {
        this.mode = flag;
    }

    @Override public final Object invoke(PointerScope scope, Continuation continuation)
    {
        Object unit = Unit.INSTANCE;
        switch (this.mode)
        {
            case 0:
                Object result = ((PointerScopeImpl)scope).awaitPointerEvents(new ListenerDispatchContinuation(2, (Continuation)null), continuation);
                // The suspension marker is passed back so the coroutine can resume later; any
                // completed result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            default:
                return unit;
        }
    }
}
