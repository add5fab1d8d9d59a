/*
 * Declares the one measure method a policy must supply and gives it the four intrinsic-size
 * queries for free. Each query hands this policy, the scope, the children and the fixed dimension
 * to the matching CollectionsUtil list helper. Because the type also extends MeasureRule and
 * BoxPolicy, it carries two families of overloads, told apart only by their parameter types.
 */
package unnamed;

import java.util.List;

/** A measure policy under the name the dropdown screens use (see MeasureRule). */
public interface MeasurePolicy extends MeasureRule, BoxPolicy {
    /**
     * Implementations supply only this; the packed long holds the incoming constraints.
     */
    MeasureResult measure(ItemSource scope, List measurables, long constraints);

    // Compose's default intrinsics: measure the children as intrinsic requests.
    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // Passing this lets the helper work out the intrinsic size through the policy's own
        // measuring.
        return CollectionsUtil.minIntrinsicWidthList(this, scope, measurables, height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return CollectionsUtil.maxIntrinsicWidthList(this, scope, measurables, height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return CollectionsUtil.minIntrinsicHeightList(this, scope, measurables, width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return CollectionsUtil.maxIntrinsicHeightList(this, scope, measurables, width);
    }
}
