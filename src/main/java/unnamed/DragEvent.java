/*
 * An immutable carrier of one long; DragEventLoop starts a drag on it.
 */
package unnamed;

/** The drag event sent while the pointer moves: the drag delta, packed as an Offset. */
public final class DragEvent {
    public final long delta;

    public DragEvent(long delta) {
        this.delta = delta;
    }
}
