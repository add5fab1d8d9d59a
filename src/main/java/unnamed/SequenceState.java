package unnamed;

/** The iteration state a SequenceIterable may be given; it does not keep it. */
public final class SequenceState {
}
