/*
 * Holds one observable flag, starting true, that readers watch to learn whether the slot's content
 * is active.
 */
package unnamed;

/**
 * A subcomposed slot's state (SubcomposeLayoutState's NodeState) as ReusableContentHost reads it:
 * active is false while the slot is kept for reuse and its content deactivated.
 */
public final class SubcomposeNodeState {
    public final MutableState active = Bits.mutableStateOf(Boolean.TRUE);
}
