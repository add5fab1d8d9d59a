/*
 * Gives every measurable default intrinsic sizes by running a real measure and reading one side of
 * the result.
 */
package unnamed;

/** A child that can be measured (Compose's Measurable): measure returns what the parent places. */
public interface IntrinsicMeasureScope extends ChildMeasurable, Measurable, IntrinsicMeasurable {
    LayoutResult measure(long constraints);

    // Intrinsic sizes: the stand-in renderer has no separate intrinsic pass, so the child is
    // measured with the given side as its bound and the other side free.
    default int minIntrinsicWidth(int height) {
        // The min and max versions build the same constraints, so both return the same width. Each
        // query is a full measure call.
        return measure(RangeUtil.of(0, Integer.MAX_VALUE, 0, height)).getWidth();
    }

    default int maxIntrinsicWidth(int height) {
        return measure(RangeUtil.of(0, Integer.MAX_VALUE, 0, height)).getWidth();
    }

    default int minIntrinsicHeight(int width) {
        return measure(RangeUtil.of(0, width, 0, Integer.MAX_VALUE)).getHeight();
    }

    default int maxIntrinsicHeight(int width) {
        return measure(RangeUtil.of(0, width, 0, Integer.MAX_VALUE)).getHeight();
    }

    /** The data its modifiers leave for the parent layout (a weight...), or null. */
    default Object getParentData() {
        return null;
    }

    /**
     * Lets this type serve where ChildMeasurable's d is called, by forwarding the constraints to
     * measure.
     */
    @Override
    default MeasuredChild d(long constraints) {
        return measure(constraints);
    }
}
