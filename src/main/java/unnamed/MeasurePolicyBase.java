/*
 * Makes every intrinsic-size query fail with one fixed message, while measure stays abstract for
 * subclasses to supply. The message is given once to the constructor and reused by all four
 * overrides.
 */
package unnamed;

import java.util.List;

/**
 * A measure policy without intrinsic measurements (Compose's NoIntrinsicsMeasurePolicy): asking it
 * for an intrinsic size fails with the message it was made with.
 */
public abstract class MeasurePolicyBase implements MeasurePolicy {
    /**
     * Public and final, so callers can read the text that each query throws.
     */
    public final String error;

    protected MeasurePolicyBase(String error) {
        this.error = error;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // Thrown as IllegalStateException, so anything that asks this policy for an intrinsic size
        // stops at that call and never gets a number back.
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }
}
