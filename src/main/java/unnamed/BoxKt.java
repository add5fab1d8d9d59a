/*
 * Thin forwarder to BoxKit.boxMeasurePolicy with the same arguments, so both names give the same
 * kind of record.
 */
package unnamed;

/** Box's measure policy under its Kotlin file name (see BoxKit). */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
