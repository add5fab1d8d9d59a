/*
 * Sizes a list of children within constraints j and reports the result through the item source. In
 * mode 0 an empty list takes the minimum width and height of the constraints. A single child takes
 * its own measured size, constrained. Several children are each measured, and the result takes the
 * largest width and largest height, constrained. Every other mode throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends MeasurePolicyBase {
    /**
     * UNDEFINED uses mode 0, so it measures normally; the string goes to the base class.
     */
    public static final IntrinsicMeasurePolicy UNDEFINED = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte mode;

    @Override // unnamed.MeasurePolicyBase
    public final MeasureResult measure(ItemSource itemSource, List list, long j) {
        switch (this.mode) {
            case 0:
                if (list.isEmpty()) {
                    return itemSource.layout(LongUtil.minWidth(j), LongUtil.minHeight(j), Alignment.EMPTY, Placements.NONE);
                }
                if (list.size() == 1) {
                    LayoutResult layoutResultD = ((IntrinsicMeasureScope) list.get(0)).measure(j);
                    return itemSource.layout(RangeUtil.constrainWidth(layoutResultD.width, j), RangeUtil.constrainHeight(layoutResultD.height, j), Alignment.EMPTY, new ItemAction(layoutResultD, (byte) 5));
                }
                // Every child's result is kept and handed to the BulkApplier; for example,
                // children of 40x10 and 20x30 give 40x30 before constraining.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int iMax = 0;
                int iMax2 = 0;
                for (int i = 0; i < size; i++) {
                    LayoutResult layoutResultD2 = ((IntrinsicMeasureScope) list.get(i)).measure(j);
                    iMax2 = Math.max(layoutResultD2.width, iMax2);
                    iMax = Math.max(layoutResultD2.height, iMax);
                    arrayList.add(layoutResultD2);
                }
                return itemSource.layout(RangeUtil.constrainWidth(iMax2, j), RangeUtil.constrainHeight(iMax, j), Alignment.EMPTY, new BulkApplier(arrayList, (byte) 3));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }

    public IntrinsicMeasurePolicy(String str, byte b) {
        super(str);
        this.mode = b;
    }
}
