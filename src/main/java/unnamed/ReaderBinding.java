/*
 * An immutable pair of two TrackReader references fixed at construction: one for the slot and one
 * for its owner.
 */
package unnamed;

/** A slot's reader paired with its owner's reader (StateAction's reader state). */
public final class ReaderBinding {
    public final TrackReader slotReader;
    public final TrackReader ownerReader;

    public ReaderBinding(TrackReader slotReader, TrackReader ownerReader) {
        this.slotReader = slotReader;
        this.ownerReader = ownerReader;
    }
}
