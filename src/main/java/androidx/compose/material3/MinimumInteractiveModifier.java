/*
 * A single shared element whose only data is the minimum touch size. The private constructor
 * leaves a as the only instance.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.DataElement;

/**
 * minimumInteractiveComponentSize: pads a touch target up to the minimum interactive size (48 dp).
 * Stand-in for the renderer's measuring: the element only carries that size; {@link #a} is the one
 * instance.
 */
public final class MinimumInteractiveModifier extends DataElement {
    public static final MinimumInteractiveModifier a = new MinimumInteractiveModifier();

    /** The minimum touch target side in dp. */
    public static final float MIN_SIZE_DP = 48f;

    private MinimumInteractiveModifier() {
    }

    @Override
    protected Object[] data() {
        // Builds a fresh one-element array on each call, holding the size boxed as a Float.
        return new Object[] {MIN_SIZE_DP};
    }
}
