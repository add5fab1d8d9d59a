/*
 * Immutable pair of two TrackReader references, one for an owner and one for its slot, both fixed
 * in the constructor.
 */
package unnamed;

/** An owner's reader paired with its slot's reader (StateAction's sample state). */
public final class SampleBinding {
    public final TrackReader ownerReader;
    public final TrackReader slotReader;

    public SampleBinding(TrackReader ownerReader, TrackReader slotReader) {
        this.ownerReader = ownerReader;
        this.slotReader = slotReader;
    }
}
