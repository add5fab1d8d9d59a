/*
 * drag and end call the handlers registered through a, and a replaces any earlier pair. Until a is
 * called, both do nothing. e and total are public fields this class never reads or writes.
 */
package unnamed;

/**
 * A drag tracker: e the slop left before the drag moves (a Float), total the distance
 * dragged since; a(onEvent, onEnd) sets what each drag delta and the drag's end run.
 */
public final class DragTracker {
    public Object e;
    public float total;
    private CallbackConsumer onEvent;
    private Action onEnd;

    public void a(CallbackConsumer onEvent, Action onEnd) {
        this.onEvent = onEvent;
        this.onEnd = onEnd;
    }

    /** A drag delta in px. */
    public void drag(float delta) {
        if (onEvent != null) {
            onEvent.invoke(delta);
        }
    }

    public void end() {
        if (onEnd != null) {
            onEnd.invoke();
        }
    }
}
