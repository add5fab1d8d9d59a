/*
 * Places one run of already measured items, those from start up to but not including end, inside a
 * placement scope, and returns unit. Each item's cross-axis offset comes from its own
 * AlignmentData alignment, or from the configuration's crossAxis when it has none, applied to the
 * free space availableWidth minus the item's width and shifted by a base read from indices at
 * offset. The spacings array is read relative to start, so its entry 0 belongs to the item at
 * start.
 */
package unnamed;

public final class ItemPlacer implements CallbackConsumer {

    /**
     * May be null, in which case the base offset added to every item is 0.
     */
    public final int[] indices;
    public final int offset;
    public final int start;
    public final int end;
    public final LayoutResult[] items;
    public final FlowMeasureRule configuration;
    public final int availableWidth;
    public final LayoutDir alignment;
    public final int[] spacings;

    public ItemPlacer(int[] indices2, int offset2, int start2, int end2, LayoutResult[] items2, FlowMeasureRule configuration2, int availableWidth2, LayoutDir alignment2, int[] spacings2) {
        this.indices = indices2;
        this.offset = offset2;
        this.start = start2;
        this.end = end2;
        this.items = items2;
        this.configuration = configuration2;
        this.availableWidth = availableWidth2;
        this.alignment = alignment2;
        this.spacings = spacings2;
    }

    @Override
    public final Object invoke(Object obj) {
        Keys aligner;
        DensityMeasureScope scope = (DensityMeasureScope) obj;
        int[] offsets = this.indices;
        int base = offsets != null ? offsets[this.offset] : 0;
        int first = this.start;
        int last = this.end;
        int index = first;
        while (index < last) {
            LayoutResult placeable = this.items[index];
            Object parentData = placeable.getParentData();
            AlignmentData rowColumnParentData = parentData instanceof AlignmentData ? (AlignmentData) parentData : null;
            if (rowColumnParentData == null || (aligner = rowColumnParentData.alignment) == null) {
                aligner = this.configuration.crossAxis;
            }
            int width = placeable.getWidth();
            LayoutDir currentAlignment = this.alignment;
            int position = base + aligner.align(this.availableWidth - width, currentAlignment);
            int spacing = this.spacings[index - first];
            DensityMeasureScope.placeAt(scope, placeable, spacing, position);
            index++;
        }
        return UnitAlias.a;
    }
}
