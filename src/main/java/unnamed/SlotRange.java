/*
 * Immutable holder of a single int offset fixed at construction.
 */
package unnamed;

/** Extra slots recorded for a group while writing (the slot offset its trace adds). */
public final class SlotRange {
    public final int offset;

    public SlotRange(int offset) {
        this.offset = offset;
    }
}
