/*
 * Carries a flow row's layout settings as an immutable value: the two arrangements, the gap
 * between items and between lines, the cross-axis alignment, the cap on items per line and the
 * overflow state. Equality and hashing cover all seven fields, so settings built the same way
 * compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A flow row's measure policy: its arrangements, gaps, cross-axis alignment, the most items per
 * line and the overflow state. Measuring with it is the stand-in renderer's.
 */
public final class FlowMeasureRule {
    public final HorizontalSpacing horizontal;
    public final VerticalSpacing vertical;
    public final float horizontalSpacing;
    public final CrossAxisAlign crossAxis;
    public final float verticalSpacing;
    public final int maxItemsInLine;
    public final OverflowState overflow;

    public FlowMeasureRule(HorizontalSpacing horizontal, VerticalSpacing vertical, float horizontalSpacing, CrossAxisAlign crossAxis,
            float verticalSpacing, int maxItemsInLine, OverflowState overflow) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.horizontalSpacing = horizontalSpacing;
        this.crossAxis = crossAxis;
        this.verticalSpacing = verticalSpacing;
        this.maxItemsInLine = maxItemsInLine;
        this.overflow = overflow;
    }

    @Override
    public boolean equals(Object other) {
        // The arrangements and the overflow are matched by identity, the alignment by equals and
        // the gaps by float ==. Equal rules therefore need the same arrangement and overflow
        // instances, not just equivalent ones.
        return other instanceof FlowMeasureRule r && r.horizontal == horizontal && r.vertical == vertical
                && r.horizontalSpacing == horizontalSpacing && Objects.equals(r.crossAxis, crossAxis)
                && r.verticalSpacing == verticalSpacing && r.maxItemsInLine == maxItemsInLine && r.overflow == overflow;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals checks; Objects.hash boxes the floats and the
        // int.
        return Objects.hash(horizontal, vertical, horizontalSpacing, crossAxis, verticalSpacing, maxItemsInLine, overflow);
    }
}
