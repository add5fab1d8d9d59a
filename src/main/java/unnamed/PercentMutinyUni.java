/*
 * A single static helper that hands the float unchanged to MathUtils.roundToInt.
 */
package unnamed;

/** Kotlin's Float.roundToInt under the name the progress semantics call it by. */
public final class PercentMutinyUni {
    private PercentMutinyUni() {
    }

    public static int round(float value) {
        return MathUtils.roundToInt(value);
    }
}
