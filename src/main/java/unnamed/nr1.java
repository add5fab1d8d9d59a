package unnamed;

/**
 * A transition that runs its animations until they are removed (Compose's InfiniteTransition)
 * under its short name: a holds the animations (lr1), c the start time of the current run
 * (Long.MIN_VALUE before the first frame), d whether any animation still runs.
 */
public class nr1 {
    public final or2 a = new or2();
    public long c = Long.MIN_VALUE;
    public final MutableState d = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
    /** Whether the transition is running (the animations' m.b). */
    public final MutableState b = (MutableState) Bits.mutableStateOf(Boolean.TRUE);
}
