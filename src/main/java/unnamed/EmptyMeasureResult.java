/*
 * Reports a zero-by-zero result with no alignment lines.
 */
package unnamed;

import java.util.Map;

/** The measure result of an empty lazy list before its first measure: no size, no lines, nothing to place. */
public final class EmptyMeasureResult implements MeasureResult {
    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getAlignmentLines() {
        return Map.of();
    }

    @Override
    public CallbackConsumer getPlacements() {
        // Placements are null here, so a caller must check for null before using them.
        return null;
    }

    /**
     * There is nothing to place, so this does nothing.
     */
    @Override
    public void placeChildren() {
    }
}
