/*
 * Builds its row policy once per instance, start-arranged and vertically centred, and reuses it
 * for every measure pass.
 */
package unnamed;

import java.util.List;

/**
 * Merged measure policies. Kind 9: the one-row snackbar's: the "text", "action" and
 * "dismissAction" children side by side, centred vertically (the sizes are the stand-in
 * renderer's row measuring).
 */
public final class ee implements MeasurePolicyAlias {
    private final int kind;
    private final MeasurePolicy row;

    public ee(int kind) {
        this.kind = kind;
        this.row = new RowMeasurePolicy(Arrangements.start, Arrangement.centerVertically);
    }

    @Override
    public MeasureResult measure(ItemSource scope, List measurables, long constraints) {
        // Only kind 9 has a policy; any other kind fails on its first measure, not at
        // construction.
        if (kind != 9) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return row.measure(scope, measurables, constraints);
    }
}
