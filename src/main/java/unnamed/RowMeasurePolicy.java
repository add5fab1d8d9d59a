/*
 * Measures and places children in a horizontal row where children may carry a weight. Each
 * intrinsic query converts the arrangement's spacing to pixels and first gives unweighted children
 * their intrinsic widths. It then splits the remaining width among weighted children in proportion
 * to their weight. Actual measurement goes to RangeUtils.measureFlexRow with this policy, whose
 * RowColumnPolicy methods supply child constraints, main and cross sizes, positions and the final
 * layout.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnPolicy {

    public final ArrangementSpec horizontalArrangement;

    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(ArrangementSpec horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Returns the largest child minIntrinsicHeight for a row availableSize wide. Example: width
     * 100, spacing 10, an unweighted child of natural width 30 and two children of weight 1.
     * fixedSpace = 20 + 30 = 50, each weight unit is round(50 / 2) = 25, and each weighted child
     * is asked for its height at 25.
     */
    @Override 
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int availableSize) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Spacing is capped at availableSize, so fixedSpace never starts above the row width.
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, availableSize);
        int size = measurables.size();
        float totalWeight = 0.0f;
        int crossAxisMax = 0;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureScope child = (IntrinsicMeasureScope) measurables.get(index);
            float weight = ErrorHandler.getWeight(ErrorHandler.getParentData(child));
            // Weight 0 marks an unweighted child. A negative weight matches neither branch, so
            // that child is ignored in both passes.
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded and is kept as is rather than reduced by
                // fixedSpace.
                int remaining = availableSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSize - fixedSpace;
                int mainAxisSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                fixedSpace += mainAxisSize;
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicHeight(mainAxisSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (availableSize == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Leftover width is clamped at 0 before division, so an overfull row gives weighted
            // children 0 rather than a negative size.
            weightUnitSpace = Math.round(Math.max(availableSize - fixedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            IntrinsicMeasureScope child = (IntrinsicMeasureScope) measurables.get(index);
            float weight = ErrorHandler.getWeight(ErrorHandler.getParentData(child));
            if (weight > 0.0f) {
                // An unbounded unit is passed on as Integer.MAX_VALUE rather than scaled by
                // weight.
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossAxisMax;
    }

    /**
     * Returns the row's preferred width. Example: spacing 8, an unweighted child of 40, and
     * children of weight 1 at width 30 and weight 2 at width 50. The largest unit is max(30, 25) =
     * 30, so content = 30 × 3 + 40 = 130, and the result is 2 × 8 + 130 = 146.
     */
    @Override 
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int availableSize) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightUnitSpace = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureScope child = (IntrinsicMeasureScope) measurables.get(index);
            float weight = ErrorHandler.getWeight(ErrorHandler.getParentData(child));
            int intrinsic = child.maxIntrinsicWidth(availableSize);
            if (weight == 0.0f) {
                fixedSpace += intrinsic;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // Using the largest width-per-weight ratio ensures every weighted child gets at
                // least its own intrinsic width once space is split by weight.
                maxWeightUnitSpace = Math.max(maxWeightUnitSpace, Math.round(intrinsic / weight));
            }
        }
        int contentSize = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    @Override 
    public final MeasureResult measure(ItemSource scope, List measurables, long constraints) {
        // Unpacks the packed constraints into min and max width and height, then hands the work to
        // measureFlexRow with an empty placeable array that has one slot per child.
        return RangeUtils.measureFlexRow(this, LongUtil.getMinWidth(constraints), LongUtil.getMinHeight(constraints), LongUtil.getMaxWidth(constraints), LongUtil.getMaxHeight(constraints), scope.roundToPx(this.horizontalArrangement.getSpacing()), scope, measurables, new LayoutResult[measurables.size()], 0, measurables.size(), null, 0);
    }

    /**
     * Uses the same two-pass split as minIntrinsicWidth, but asks each child for its
     * maxIntrinsicHeight at its share of the width.
     */
    @Override 
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int availableSize) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, availableSize);
        int size = measurables.size();
        float totalWeight = 0.0f;
        int crossAxisMax = 0;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureScope child = (IntrinsicMeasureScope) measurables.get(index);
            float weight = ErrorHandler.getWeight(ErrorHandler.getParentData(child));
            if (weight == 0.0f) {
                int remaining = availableSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSize - fixedSpace;
                int mainAxisSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                fixedSpace += mainAxisSize;
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicHeight(mainAxisSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (availableSize == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(availableSize - fixedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            IntrinsicMeasureScope child = (IntrinsicMeasureScope) measurables.get(index);
            float weight = ErrorHandler.getWeight(ErrorHandler.getParentData(child));
            if (weight > 0.0f) {
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossAxisMax;
    }

    /**
     * Mirrors maxIntrinsicWidth but uses each child's minIntrinsicWidth, giving the row's smallest
     * total width with spacing included.
     */
    @Override 
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int availableSize) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightUnitSpace = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureScope child = (IntrinsicMeasureScope) measurables.get(index);
            float weight = ErrorHandler.getWeight(ErrorHandler.getParentData(child));
            int intrinsic = child.minIntrinsicWidth(availableSize);
            if (weight == 0.0f) {
                fixedSpace += intrinsic;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnitSpace = Math.max(maxWeightUnitSpace, Math.round(intrinsic / weight));
            }
        }
        int contentSize = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy other = (RowMeasurePolicy) obj;
        // The alignment is compared with the null-tolerant areEqual; hashCode uses only its bias.
        return this.horizontalArrangement.equals(other.horizontalArrangement) && ObjectUtils.areEqual(this.verticalAlignment, other.verticalAlignment);
    }

    @Override 
    public final void placeHorizontally(int totalCrossAxisSpace, int[] outPosition, int[] childSizes, ItemSource density) {
        // The arrangement writes child positions into outPosition, using the scope's layout
        // direction and totalCrossAxisSpace as the total size.
        this.horizontalArrangement.arrange(density, totalCrossAxisSpace, outPosition, density.getLayoutDirection(), childSizes);
    }

    @Override 
    public final long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        // Children get a cross-axis range from 0 to crossAxisMax. When prioritizing,
        // PrioritizedConstraints builds the constraints instead of the plain factory.
        if (!isPrioritizing) {
            return ConstraintsFactory.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        return PrioritizedConstraints.fitPrioritizingWidth(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    /**
     * In a row the cross axis is height, and mainAxisSize below uses width.
     */
    @Override 
    public final int crossAxisSize(LayoutResult placeable) {
        return placeable.height;
    }

    @Override
    public final int hashCode() {
        return (this.horizontalArrangement.hashCode() * 31) + Float.floatToIntBits(this.verticalAlignment.bias);
    }

    @Override 
    public final int mainAxisSize(LayoutResult placeable) {
        return placeable.width;
    }

    @Override 
    public final MeasureResult layout(LayoutResult[] placeables, ItemSource scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int currentLineIndex, int startIndex, int endIndex) {
        // Placement is deferred to a RowPlacer that holds the placeables, this policy, the cross
        // size and the computed main positions.
        RowPlacer placer = new RowPlacer(placeables, this, crossAxisLayoutSize, mainAxisPositions);
        return scope.layout(mainAxisLayoutSize, crossAxisLayoutSize, Alignment.EMPTY, placer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RowMeasurePolicy(horizontalArrangement=");
        sb.append(this.horizontalArrangement);
        sb.append(", verticalAlignment=");
        sb.append(this.verticalAlignment);
        sb.append(')');
        return sb.toString();
    }
}
