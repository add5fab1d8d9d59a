/*
 * Immutable value for one end of a selection, compared on all three fields, whose text form uses
 * the AnchorInfo name.
 */
package unnamed;

import java.util.Objects;

/**
 * One end of a text selection (Selection.AnchorInfo): the text direction at the offset, the
 * character offset and the id of the selectable text it is in.
 */
public final class RangeBounds {
    public final ResolvedDirection direction;
    public final int offset;
    public final long selectableId;

    public RangeBounds(ResolvedDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        // A null or foreign other fails the pattern match and gives false; direction goes through
        // Objects.equals, so two null directions match.
        return other instanceof RangeBounds r && offset == r.offset && selectableId == r.selectableId
                && Objects.equals(direction, r.direction);
    }

    @Override
    public int hashCode() {
        // Combines the three fields in declaration order with the usual 31 multiplier; a null
        // direction contributes 0.
        return (Objects.hashCode(direction) * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ')';
    }
}
