/*
 * Answers alignment-line queries from a mutable map that measuring code fills.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The lookahead delegate of a layout node's own coordinator: keeps the alignment lines its measuring reported. */
public final class LayoutDelegate extends AbstractLayoutDelegate {
    public final Map<AlignmentKey, Integer> alignmentLines = new HashMap<>();

    public LayoutDelegate(LayoutCoordinator coordinator) {
        super(coordinator);
    }

    @Override
    public int get(AlignmentKey alignmentLine) {
        // A line that is missing from the map, or mapped to null, yields Integer.MIN_VALUE, the
        // same value LayoutResult uses for an unspecified line.
        Integer value = alignmentLines.get(alignmentLine);
        return value != null ? value : Integer.MIN_VALUE;
    }
}
