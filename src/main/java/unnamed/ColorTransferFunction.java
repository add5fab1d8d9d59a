/*
 * Passes values through unchanged, whatever its kind.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * A transfer function handed to the platform's ColorSpace.Rgb when a custom RGB spec carries no
 * parametric transfer data. Kind 7 is the linear transfer (the value passes through unchanged),
 * used for both the opto-electronic and the electro-optical direction.
 */
public final class ColorTransferFunction implements DoubleUnaryOperator {
    public final byte kind;

    public ColorTransferFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        // Returns its input for every kind: 0.25 gives 0.25, and values outside 0 to 1 are not
        // clamped.
        return value;
    }
}
