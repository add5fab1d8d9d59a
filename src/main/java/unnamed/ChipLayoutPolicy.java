/*
 * Lays out a chip's slots by handing every measure call to one row policy, created with the
 * instance and reused, so a chip measures exactly as such a row would.
 */
package unnamed;

import java.util.List;

/**
 * Material's chip layout: the leading icon, the label and the trailing icon side by side, centred
 * vertically, as a row with no spacing measures them.
 */
public final class ChipLayoutPolicy implements MeasurePolicy {
    private final RowMeasurePolicy row = new RowMeasurePolicy(AuthenticatorChecks.DEFAULT, AlignmentValues.CENTER_VERTICALLY);

    @Override
    public MeasureResult measure(ItemSource scope, List measurables, long constraints) {
        return row.measure(scope, measurables, constraints);
    }
}
