/*
 * Forwards short names to the inherited PaddingKt builders and adds two forms of its own. h pads
 * only horizontally, and i wraps a whole padding-values object in its own element instead of a
 * PaddingElement.
 */
package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;
import unnamed.ModifierBase;

/** The padding modifiers under their short names (see PaddingKt). */
public final class a extends PaddingKt {
    private a() {
    }

    public static ComposeModifier j(ModifierBase modifier, float all) {
        return padding(modifier, all);
    }

    public static ComposeModifier k(ModifierBase modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static ComposeModifier l(ModifierBase modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static ComposeModifier m(ModifierBase modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * c appends a plain AlignElement, not a horizontal or vertical one.
     */
    public static ComposeModifier c(ModifierBase modifier, Object alignment) {
        return align(modifier, alignment);
    }

    /** padding(horizontal) with the vertical padding left at its default (mask bit 1). */
    public static ComposeModifier h(ModifierBase modifier, float horizontal, int mask) {
        // For example, h(8, mask 0) gives sides 8, 0, 8, 0, and mask 1 turns it into all-zero
        // padding.
        return padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, 0.0F);
    }

    /** padding(PaddingValues): the values are kept for the renderer. */
    public static ComposeModifier i(ModifierBase modifier, Object paddingValues) {
        return modifier.then(new PaddingValuesElement(paddingValues));
    }
}
