/*
 * Immutable selection made of start and end bounds plus a flag for crossed handles, with value
 * semantics and a bitmask-driven copy helper.
 */
package unnamed;

public final class SelectionRange {
    public final RangeBounds start;
    public final RangeBounds end;
    public final boolean handlesCrossed;

    public SelectionRange(RangeBounds start, RangeBounds end, boolean areHandlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = areHandlesCrossed;
    }

    /**
     * Each set bit in n keeps that field from selection instead of the argument: 1 for start, 2
     * for end, 4 for handlesCrossed. With n = 5 the copy keeps start and handlesCrossed and takes
     * the new end.
     */
    public static SelectionRange copy$default(SelectionRange selection, RangeBounds tsStartVar, RangeBounds tsEndVar, boolean areHandlesCrossed, int n) {
        RangeBounds rangeBounds2 = (n & 1) != 0 ? selection.start : tsStartVar;
        RangeBounds rangeBounds3 = (n & 2) != 0 ? selection.end : tsEndVar;
        boolean z = areHandlesCrossed;
        if ((n & 4) != 0) {
            z = selection.handlesCrossed;
        }
        return new SelectionRange(rangeBounds2, rangeBounds3, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionRange) {
            SelectionRange selectionRange = (SelectionRange) obj;
            if (Equality.objectEquals(this.start, selectionRange.start) && Equality.objectEquals(this.end, selectionRange.end) && this.handlesCrossed == selectionRange.handlesCrossed) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the usual multiplier of 31; 1231 and 1237 match Boolean.hashCode
        // for true and false. Unlike equals, this requires start and end to be non-null.
        int hashCode = this.start.hashCode() * 31;
        hashCode = (hashCode + this.end.hashCode()) * 31;
        return hashCode + (this.handlesCrossed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
