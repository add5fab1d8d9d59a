/*
 * All fields are final, so any change means building a new StateSnapshot. EMPTY is one shared
 * instance with END_MARKER at both ends and ImmutableLinkedMap.EMPTY as its map.
 */
package unnamed;

/**
 * A persistent ordered set as one immutable value (PersistentOrderedSet): its first and last
 * elements and the map linking every element to its neighbours (LinkEntry); END_MARKER stands for
 * no element.
 */
public final class StateSnapshot {
    public static final StateSnapshot EMPTY = new StateSnapshot(LayoutConstants.END_MARKER, LayoutConstants.END_MARKER,
            ImmutableLinkedMap.EMPTY);

    public final Object left;
    public final Object right;
    public final ImmutableLinkedMap map;

    public StateSnapshot(Object left, Object right, ImmutableLinkedMap map) {
        this.left = left;
        this.right = right;
        this.map = map;
    }
}
