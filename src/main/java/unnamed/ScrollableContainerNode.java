/*
 * F0 finds how far bounds lie outside the container along the current axis, and D0 tests that for
 * zero. The second B0 picks the bounds, the focused child when y is set and otherwise the last
 * entry of w, and leaves the distance to the spec. Sizes are read as ints packed with width in the
 * high 32 bits and height in the low 32, while results pack float bits the same way.
 */
package unnamed;

/** A drag node: B0 gives the slop a new drag of its tracker must cross first. */
public class ScrollableContainerNode {
    public Object B0(ez config) {
        return config.a;
    }

    // As a scroll container's bring-into-view node (ContentInViewNode).
    /** The container's size, packed as width and height. */
    public long A;
    /** The requests waiting to be brought into view. */
    public final vy w = new vy();
    /** Whether the focused child is kept in view. */
    public boolean y;
    /** The focused child's bounds, or null. */
    public GeometryRect focusedChild;
    public boolean vertical = true;

    public GeometryRect C0() {
        return focusedChild;
    }

    /** Whether bounds are fully in view in a container of size (nothing to scroll). */
    public boolean D0(GeometryRect bounds, long size) {
        return F0(bounds, size) == 0L;
    }

    /** How far to scroll to show bounds, packed as an offset (x, y); the default spec's distance. */
    public long F0(GeometryRect bounds, long size) {
        if (vertical) {
            float distance = distance(bounds.b, bounds.d - bounds.b, (float) (int) size);
            // Vertical results go in the low 32 bits as y; the mask stops a negative float's sign
            // from filling the high half.
            return Float.floatToRawIntBits(distance) & 0xffffffffL;
        }
        float distance = distance(bounds.a, bounds.c - bounds.a, (float) (int) (size >>> 32));
        return (long) Float.floatToRawIntBits(distance) << 32;
    }

    /** The scroll delta that brings the focused child or the newest request into view. */
    public float B0(ModifierEnv spec) {
        GeometryRect bounds = y ? C0() : null;
        if (bounds == null && w.a.h > 0) {
            bounds = ((ViewRequest) w.a.f[w.a.h - 1]).a.a();
        }
        if (bounds == null) {
            return 0f;
        }
        float container = vertical ? (float) (int) A : (float) (int) (A >>> 32);
        return vertical ? spec.computeOffset(bounds.b, bounds.d - bounds.b, container)
                : spec.computeOffset(bounds.a, bounds.c - bounds.a, container);
    }

    private static float distance(float offset, float size, float container) {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= container) {
            return 0f;
        }
        // Overflowing both edges also gives 0, so D0 counts such a child as in view.
        if (offset < 0f && trailing > container) {
            return 0f;
        }
        // The smaller move wins: offset -20, size 50, container 100 gives -20; offset 80, size 40
        // gives 20.
        return Math.abs(offset) < Math.abs(trailing - container) ? offset : trailing - container;
    }
}
