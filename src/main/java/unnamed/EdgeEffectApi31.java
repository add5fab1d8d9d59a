/*
 * Static wrappers around EdgeEffect.getDistance and onPullDistance, which Android provides only
 * from API level 31, so callers must check the version before using them.
 */
package unnamed;

import android.widget.EdgeEffect;

/** EdgeEffect calls that exist from API 31 (EdgeEffectCompat's Api31Impl). */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    /** The current pull distance. */
    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    /** Pulls by deltaDistance at displacement and returns the distance consumed. */
    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
