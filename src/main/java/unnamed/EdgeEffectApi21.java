/*
 * Thin wrapper that calls EdgeEffect.onPull with a pull delta and a touch displacement; unlike the
 * API 31 variant, it returns nothing.
 */
package unnamed;

import android.widget.EdgeEffect;

/** EdgeEffect pull before API 31 (EdgeEffectCompat's Api21Impl). */
public final class EdgeEffectApi21 {
    private EdgeEffectApi21() {
    }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
