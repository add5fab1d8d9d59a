/*
 * An immutable value for one text handle: its kind, packed position, anchor and visibility.
 * Equality and hashing use all four fields, so two publications of the same handle state compare
 * equal.
 */
package unnamed;

/** A text handle's semantics value: which handle, its position (x high, y low), anchor, shown. */
public final class HandleInfo {
    public final HandleKind handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        // Enums are compared by identity and position as the raw packed long, so two positions
        // match only when both halves are bit-for-bit equal.
        return other instanceof HandleInfo o && o.handle == handle && o.position == position
                && o.anchor == anchor && o.visible == visible;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, over the same fields
        // equals compares, so equal values always hash alike.
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ')';
    }
}
