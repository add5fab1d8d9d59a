/*
 * An Action whose behaviour is picked by kind, and only kind 7 does anything. It casts its stored
 * objects to Float, Float and DragState and pushes them into the holder through
 * DragStateHolder.update. Unboxing means a null start or end fails with a NullPointerException.
 */
package unnamed;

/** Side effects of the draggable state; kind 7 copies the latest start, end and position into the holder. */
public final class DragLambda implements Action {
    private final Object start;
    private final Object holder;
    private final Object end;
    private final Object dragState;
    private final byte kind;

    public DragLambda(Object start, Object holder, Object end, Object dragState, byte kind) {
        this.start = start;
        this.holder = holder;
        this.end = end;
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ((DragStateHolder) holder).update((Float) start, (Float) end, (DragState) dragState);
            return Unit.INSTANCE;
        }
        // Any other kind fails when invoked, not at construction.
        throw new IllegalStateException("DragLambda kind " + kind);
    }
}
