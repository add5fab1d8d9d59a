/*
 * Pairs the per-pointer changes map with its source event; both are stored by reference and never
 * replaced.
 */
package unnamed;

/**
 * The changes of one pointer-input event keyed by pointer id, with the event they came from
 * (Compose's InternalPointerEvent).
 */
public final class PointerEventBatch {
    public final LongSparseMap changes;
    public final ContextRegistry event;

    public PointerEventBatch(LongSparseMap changes, ContextRegistry event) {
        this.changes = changes;
        this.event = event;
    }
}
