/*
 * Static helper that returns the modifier unchanged at alpha 1 and otherwise adds a graphics
 * layer.
 */
package unnamed;

/** Modifier.alpha: a clipping graphics layer with that alpha (fully opaque leaves the modifier as it is). */
public final class AlphaModifier {
    private AlphaModifier() {
    }

    public static ComposeModifier alpha(ComposeModifier modifier, float alpha) {
        // The comparison is exact, so an alpha of 0.9999 still adds a layer.
        return alpha == 1.0f ? modifier : androidx.compose.ui.graphics.a.c(modifier, 1.0f, 1.0f, alpha, null, 2051);
    }
}
