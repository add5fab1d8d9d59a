/*
 * Groups a reader with the two mutable states that StateAction fills from it.
 */
package unnamed;

/** A slot holding a track reader and the states StateAction sets from it. */
public class TrackState extends StateSlot {
    public TrackReader reader;
    public MutableState readerState;
    public MutableState sampleState;
}
