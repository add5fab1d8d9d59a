/*
 * Static helpers that wrap a draw function or a painter in an element and append it to the given
 * modifier chain. The helpers keep no state; each call returns a new chain.
 */
package androidx.compose.ui.draw;

import unnamed.ComposeModifier;
import unnamed.IconPainter;
import unnamed.TintFilter;
import unnamed.ModifierBase;

/** The draw modifiers under their short names: a drawBehind, d paint. */
public final class a {
    private a() {
    }

    /** Modifier.drawBehind: onDraw paints behind the node's content (the stand-in renderer calls it). */
    public static ComposeModifier a(ModifierBase modifier, Object onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /**
     * Modifier.paint with the defaults mask Kotlin passes (sizing to the painter's intrinsic size,
     * centered, fitted, opaque): painter draws the node's content, tinted by colorFilter when not
     * null (the stand-in renderer keeps both).
     */
    public static ComposeModifier d(ModifierBase modifier, IconPainter painter, TintFilter colorFilter, int defaults) {
        // A new element is built on each call and placed after the incoming modifier's own
        // elements.
        return modifier.then(new PainterElement(painter, colorFilter));
    }
}
