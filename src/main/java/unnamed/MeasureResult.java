/*
 * Exposes a measured layout's size, lines and placement block through getters. alignmentLines()
 * only forwards to getAlignmentLines, so implementers override the getter.
 */
package unnamed;

import java.util.Map;

/**
 * What measuring a layout returns (Compose's MeasureResult): its size, its alignment lines, the
 * block that places the children, and placeChildren() that runs it.
 */
public interface MeasureResult extends MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    CallbackConsumer getPlacements();

    /**
     * Runs the block returned by getPlacements.
     */
    void placeChildren();

    /** getAlignmentLines under the name NavigationHelper gives it. */
    default Map alignmentLines() {
        return getAlignmentLines();
    }
}
