/*
 * The packed position is fixed at construction and returned unchanged.
 */
package unnamed;

/** The cursor handle's node: it publishes where the handle stands (x high, y low). */
public class CursorHandleNode {
    private final long position;

    public CursorHandleNode(long position) {
        this.position = position;
    }

    public long position() {
        return position;
    }
}
