package unnamed;

import android.widget.EdgeEffect;

/** EdgeEffect pull before API 31 (EdgeEffectCompat's Api21Impl). */
public final class tx0 {
    private tx0() {
    }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
