/*
 * A filter predicate bound to a fragment manager and a count. When the count is negative and the
 * manager has a primary child, it first calls popImmediate(-1, 0) on that child's manager and
 * returns false if that call returns true. Otherwise it delegates to popState with both lists, the
 * count and the flag 1.
 */
package unnamed;

import java.util.ArrayList;

public final class ConditionalFilter implements FilterPredicate {
    public final FragmentManager builder;
    public final int val$visibleLineCount;

    public ConditionalFilter(FragmentManager indexBuilder, int i) {
        this.builder = indexBuilder;
        this.val$visibleLineCount = i;
    }

    @Override
    public final boolean filterRange(ArrayList arrayList, ArrayList arrayList2) {
        FragmentManager indexBuilder = this.builder;
        ChildHolder primary = indexBuilder.primary;
        int i = this.val$visibleLineCount;
        if (primary != null && i < 0 && primary.getChildManager().popImmediate(-1, 0)) {
            return false;
        }
        return indexBuilder.popState(arrayList, arrayList2, i, 1);
    }
}
