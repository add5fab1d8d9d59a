/*
 * recordRemoval appends to the writer's two removal lists in step, so entry i of removedSlots
 * pairs with entry i of removedValues.
 */
package unnamed;

/** Slot-table helpers of the composer (ComposeContentFactory kind 4). */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** Records that value was removed from slot so the removal can be replayed or undone. */
    public static void recordRemoval(SlotWriterRef writer, int slot, Object value) {
        writer.removedSlots.add(slot);
        writer.removedValues.add(value);
    }
}
