/*
 * Hands the modifier and the insets to a.i in the Compose foundation layout package and returns
 * what it gives back.
 */
package unnamed;

/** windowInsetsPadding: pads by the given window insets (kept for the stand-in renderer). */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static ComposeModifier windowInsetsPadding(ModifierBase modifier, Object insets) {
        return androidx.compose.foundation.layout.a.i(modifier, insets);
    }
}
