/*
 * One CallbackConsumer class for four unrelated callbacks. Each constructor sets kind and stores
 * three objects and one int, and consume casts them back according to kind. Kind 0 places rows of
 * items with spacing, kind 1 records a state read as a dependency, kind 2 places one item at an
 * animated offset, and kind 3 places a row's items with vertical alignment. The meaning of
 * primary, secondary, tertiary and count depends on kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiKindLambda implements CallbackConsumer {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; it picks the branch in consume.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int count;

    public MultiKindLambda(ArrayList items, ItemSource density, int constraints, ArrayList offsets) {
        this.kind = 0;
        this.primary = items;
        this.tertiary = density;
        this.count = constraints;
        this.secondary = offsets;
    }

    public MultiKindLambda(LayoutResult[] placeables, RowMeasurePolicy placeableCount, int crossAxisSize, int[] lowStates) {
        this.kind = 3;
        this.primary = placeables;
        this.secondary = placeableCount;
        this.count = crossAxisSize;
        this.tertiary = lowStates;
    }

    public MultiKindLambda(StateFlow state, StateRecord readerRecord, DependencyMap dependencies, int writeCount) {
        this.kind = 1;
        this.primary = state;
        this.secondary = readerRecord;
        this.tertiary = dependencies;
        this.count = writeCount;
    }

    public MultiKindLambda(NodeParams params, ItemSource scope, LayoutResult item, int count) {
        this.kind = 2;
        this.primary = params;
        this.tertiary = scope;
        this.secondary = item;
        this.count = count;
    }

    @Override
    public final Object consume(Object result) {
        byte b = this.kind;
        Direction direction = Direction.Ltr;
        Unit unit = Unit.INSTANCE;
        Object obj = this.tertiary;
        int i = this.count;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        switch (b) {
            case 0:
                ArrayList arrayList = (ArrayList) obj3;
                ItemSource itemSource = (ItemSource) obj;
                ArrayList arrayList2 = (ArrayList) obj2;
                DensityMeasureScope density = (DensityMeasureScope) result;
                // For each row, entry i is item i's size plus an 8 dp gap when a later item
                // follows. For example, sizes 40, 50, 60 with 8 dp = 16 px give 56, 66, 60.
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    List list = (List) arrayList.get(i2);
                    int[] iArr = new int[list.size()];
                    int size2 = list.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        iArr[i3] = ((LayoutResult) list.get(i3)).size + (i3 < list.size() + (-1) ? itemSource.roundToPx(8.0f) : 0);
                    }
                    int[] iArr2 = new int[list.size()];
                    // Left-to-right rows are arranged using the count value; other directions use
                    // the simpler arrangement with its flag set. The positions fill iArr2.
                    if (itemSource.getLayoutDirection() == direction) {
                        ActivityLauncher.arrangeWithSize(i, iArr, iArr2, false);
                    } else {
                        ActivityLauncher.arrangeSimple(iArr, iArr2, true);
                    }
                    int size3 = list.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        // The x position comes from the arrangement, and y is the row's entry in
                        // the offsets list at the same index.
                        DensityMeasureScope.placeAt(density, (LayoutResult) list.get(i4), iArr2[i4], ((Number) arrayList2.get(i2)).intValue());
                    }
                }
                return unit;
            case 1:
                StateFlow state = (StateFlow) obj3;
                StateRecord record = (StateRecord) obj2;
                DependencyMap dependencies = (DependencyMap) obj;
                // A calculation that reads its own state is reported through logFatal, and the
                // branch returns null instead of Unit.
                if (result == state) {
                    Logger3.logFatal("A derived state calculation cannot read itself");
                    return null;
                }
                if (result instanceof StateObject) {
                    // The version to record is the smaller of two values: the reader's version
                    // minus count, and the version already stored for this object (MAX_VALUE when
                    // none is stored). For example, version 10 with count 3 gives 7, and an
                    // existing 5 keeps 5.
                    int i5 = record.version - i;
                    int iIndexOf = dependencies.indexOf(result);
                    dependencies.update(Math.min(i5, iIndexOf >= 0 ? dependencies.versions[iIndexOf] : Integer.MAX_VALUE), result);
                }
                return unit;
            case 2:
                NodeParams nodeParams = (NodeParams) obj3;
                IntrinsicScope intrinsicScope = (ItemSource) obj;
                LayoutResult item = (LayoutResult) obj2;
                DensityMeasureScope density2 = (DensityMeasureScope) result;
                // The provider may hold nothing, in which case computeBounds receives null for
                // that value.
                ItemMeasure itemMeasure = (ItemMeasure) nodeParams.provider.get();
                Placeable placeableD = ActionButton.computeBounds(density2, nodeParams.spacing, nodeParams.state, itemMeasure != null ? itemMeasure.value : null, intrinsicScope.getLayoutDirection() == Direction.Rtl, item.size);
                nodeParams.alignment.drag(CoroutineScopeHolder.Horizontal, placeableD, i, item.size);
                // The item is placed at the negated, rounded current animation value on x and at 0
                // on y. For example, a current value of 12.4 places it at -12.
                DensityMeasureScope.placeRelativeRtl(density2, item, Math.round(-nodeParams.alignment.animation.current()), 0);
                return unit;
            default:
                LayoutResult[] layoutResultArr = (LayoutResult[]) obj3;
                RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj2;
                int[] iArr3 = (int[]) obj;
                DensityMeasureScope density3 = (DensityMeasureScope) result;
                int length = layoutResultArr.length;
                for (int i6 = 0; i6 < length; i6++) {
                    LayoutResult placeable = layoutResultArr[i6];
                    placeable.getClass();
                    Object parentData = placeable.getParentData();
                    RowData rowData = parentData instanceof RowData ? (RowData) parentData : null;
                    Keys keys = rowData != null ? rowData.keys : null;
                    // Row data keys take precedence when present. Otherwise the row's vertical
                    // alignment is used. Both get the free space, the cross size minus the item
                    // height: for example, 100 - 40 = 60.
                    int iAlignTo = keys != null ? keys.alignTo(i - placeable.height, direction) : rowMeasurePolicy.verticalAlignment.align(0, i - placeable.height);
                    // The x position comes from the int array stored as tertiary, indexed like the
                    // placeables.
                    int i7 = iArr3[i6];
                    DensityMeasureScope.placeAt(density3, placeable, i7, iAlignTo);
                }
                return unit;
        }
    }
}
