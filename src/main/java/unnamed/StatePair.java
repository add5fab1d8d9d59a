package unnamed;

/** A transition's segment (Transition.Segment): the state it leaves, the state it goes to, and a test of both. */
public interface StatePair {
    /** The initial state. */
    Object getValue();

    /** The target state. */
    Object getFallback();

    /** Whether the segment goes from first to second. */
    boolean valueEquals(Object first, Object second);
}
