/*
 * Helpers for building strings and for answering layout intrinsics. The string helpers append
 * their parts in argument order. h, e, k and n answer intrinsic width or height queries for a
 * modifier node that adds no size. They ask the child directly when it is a ChildMeasurable.
 * Otherwise they measure it with the queried side unbounded and read back the measured size.
 */
package unnamed;

/** StringBuilder chains (string templates) under a short name. */
public final class jy0 {
    private jy0() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder C(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the four parts in order. */
    public static void G(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    // A layout modifier node's intrinsics when it adds no size of its own: the wrapped child's
    // (measured with the other side free when the child answers no intrinsic queries).
    public static int h(MeasureModifierNode node, IntrinsicMeasureDensity density, Measurable child, int height) {
        // Fallback example: for height 40 the child is measured with width 0..Integer.MAX_VALUE
        // and height 0..40, and the result's f is returned.
        return child instanceof ChildMeasurable ? ((ChildMeasurable) child).minIntrinsicWidth(height)
                : child.d(RangeUtil.of(0, Integer.MAX_VALUE, 0, height)).f;
    }

    public static int e(MeasureModifierNode node, IntrinsicMeasureDensity density, Measurable child, int width) {
        // Fallback example: for width 100 the child is measured with width 0..100 and height
        // 0..Integer.MAX_VALUE, and the result's g is returned.
        return child instanceof ChildMeasurable ? ((ChildMeasurable) child).minIntrinsicHeight(width)
                : child.d(RangeUtil.of(0, width, 0, Integer.MAX_VALUE)).g;
    }

    public static int k(MeasureModifierNode node, IntrinsicMeasureDensity density, Measurable child, int height) {
        return child instanceof ChildMeasurable ? ((ChildMeasurable) child).maxIntrinsicWidth(height)
                : child.d(RangeUtil.of(0, Integer.MAX_VALUE, 0, height)).f;
    }

    public static int n(MeasureModifierNode node, IntrinsicMeasureDensity density, Measurable child, int width) {
        return child instanceof ChildMeasurable ? ((ChildMeasurable) child).maxIntrinsicHeight(width)
                : child.d(RangeUtil.of(0, width, 0, Integer.MAX_VALUE)).g;
    }

    /**
     * The end of an inline layout node: runs its content with the content's changed bits, then
     * closes the node.
     */
    public static void E(int changed, Object content, ComposerBase composer, boolean isNode) {
        // changed & 14 passes only bits 1 to 3 on to the content. The content must run before p
        // closes the node, because its children belong inside it.
        Composer.invokeFunction2(content, composer, changed & 14);
        composer.p(isNode);
    }
}
