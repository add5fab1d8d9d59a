/*
 * Adds centring to AlignmentCallback and defers every other kind to it.
 */
package unnamed;

/** A spaced arrangement's group alignment: kind 2 centres the group, other kinds as AlignmentCallback. */
public class AlignmentSpec extends AlignmentCallback {
    public AlignmentSpec(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object freeSpace, Object direction) {
        if (kind == 2) {
            // Integer division rounds down, so 41 free pixels give offset 20.
            return ((Number) freeSpace).intValue() / 2;
        }
        return super.invoke(freeSpace, direction);
    }
}
