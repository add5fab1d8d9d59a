/*
 * Value-style shape holding four corner sizes, compared by content so that equal corners make
 * equal shapes.
 */
package unnamed;

/** A rounded-corner shape with its own size per corner (RoundedCornerShape); the outline is the renderer's. */
public final class RoundedShape implements Shape {
    public final CornerPercent topStart;
    public final CornerPercent topEnd;
    public final CornerPercent bottomEnd;
    public final CornerPercent bottomStart;

    public RoundedShape(CornerPercent topStart, CornerPercent topEnd, CornerPercent bottomEnd, CornerPercent bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public boolean equals(Object other) {
        // All four corners must be equal in the same positions; a null corner in this instance
        // throws NullPointerException.
        return other instanceof RoundedShape s && topStart.equals(s.topStart) && topEnd.equals(s.topEnd)
                && bottomEnd.equals(s.bottomEnd) && bottomStart.equals(s.bottomStart);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold over the four corners, in the same order as equals, so
        // equal shapes hash alike.
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }
}
