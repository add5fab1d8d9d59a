/*
 * Returns a group's offset within the free space based on a byte kind; only kind 1 looks at
 * freeSpace.
 */
package unnamed;

/**
 * The alignment of a spaced arrangement's group within the free space, called with the free
 * space and the layout direction; kind 3 is Alignment.Top (the group stays at the start), kind 1 the end.
 */
public class AlignmentCallback implements Function2 {
    public final byte kind;

    public AlignmentCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object direction) {
        // Kind 1 returns freeSpace itself, so 40 free pixels give offset 40; every other kind, not
        // only 3, returns 0.
        if (kind == 1) {
            // End: the group is pushed past all the free space.
            return ((Number) freeSpace).intValue();
        }
        // Top: no offset whatever the free space.
        return 0;
    }
}
