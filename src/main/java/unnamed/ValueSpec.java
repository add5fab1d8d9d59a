/*
 * A static helper that finds where an alignment line sits for a coordinator. It looks first in the
 * coordinator's own measure result, then in its wrapped coordinator, shifted by that coordinator's
 * placement.
 */
package unnamed;

import java.util.Map;

/** Alignment lines of a coordinator that has no lookahead delegate. */
public final class ValueSpec {
    private ValueSpec() {
    }

    /**
     * The line as the coordinator's own measure result reports it, else the wrapped coordinator's
     * line moved by where it was placed (lines are taken as horizontal: a y offset), else
     * Integer.MIN_VALUE.
     */
    public static int calculateAlignmentLine(PointerInput coordinator, AlignmentLine line) {
        Map lines = coordinator.getMeasureResult().getAlignmentLines();
        Object own = lines != null ? lines.get(line) : null;
        if (own != null) {
            // A line found in the coordinator's own result wins and is returned with no offset
            // added.
            return (Integer) own;
        }
        PointerInput child = coordinator.wrapped;
        if (child == null) {
            return Integer.MIN_VALUE;
        }
        int position = child.getAlignmentLine(line);
        // MIN_VALUE means the child lacks the line, so it is passed on unshifted. Otherwise a line
        // at 10 in a child placed at 5 gives 15.
        return position == Integer.MIN_VALUE ? position : position + (int) child.position;
    }
}
