package unnamed;

/** A TrackOwner's slot; StateAction takes it as a TrackState. */
public class StateSlot {
}
