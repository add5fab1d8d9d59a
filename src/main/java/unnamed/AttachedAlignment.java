/*
 * Value type whose string form shows alwaysMinimize=false and Arrangement.start for both
 * alignments; any two instances compare equal.
 */
package unnamed;

public final class AttachedAlignment {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AttachedAlignment)) {
                return false;
            }
            HorizontalAlignment horizontal = Arrangement.start;
            if (!horizontal.equals(horizontal) || !horizontal.equals(horizontal)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since no field takes part in
        // equality.
        return -267246699;
    }

    @Override
    public final String toString() {
        HorizontalAlignment horizontal = Arrangement.start;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + horizontal + ", expandedAlignment=" + horizontal + ")";
    }
}
