/*
 * The class holds the "MagnifierPositionInRoot" semantics key and builds the magnifier modifier,
 * which is made only when a() reports API 28 or above.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

public abstract class MagnifierKt {
    public static final SemanticsPropertyKey a = new SemanticsPropertyKey("MagnifierPositionInRoot");

    /**
     * The magnifier needs API 28 or above.
     */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static ModifierBase b(UnaryFunction continuation2, UnaryFunction continuation22, MagnifierStyle magnifierStyle) {
        if (a()) {
            // Both functions and the style are passed to MagnifierElement unchanged.
            return new MagnifierElement(continuation2, continuation22, magnifierStyle);
        }
        // On older versions an empty modifier is returned, so callers need no version check.
        return ModifierCompanionAlias.a;
    }
}
