/*
 * Builds padding and alignment elements for a modifier chain. Every padding overload ends in one
 * PaddingElement, whose sides come from a single value, a horizontal/vertical pair, four sides or
 * a ContentPadding. In the mask forms, a set bit replaces that argument with 0.
 */
package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;
import unnamed.ContentPadding;
import unnamed.ModifierBase;

/** Padding and alignment modifiers (class a inherits them); mask bits mark defaulted arguments. */
public class PaddingKt {
    PaddingKt() {
    }

    public static ComposeModifier padding(ModifierBase modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static ComposeModifier padding(ModifierBase modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static ComposeModifier padding(ModifierBase modifier, float horizontal, float vertical, int mask) {
        // For example, mask 2 with horizontal 8 and vertical 4 gives padding(8, 0), so the sides
        // are 8, 0, 8, 0.
        return padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static ComposeModifier padding(ModifierBase modifier, float start, float top, float end, float bottom, int mask) {
        // Bits 1, 2, 4 and 8 default start, top, end and bottom in turn.
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    public static ComposeModifier padding(ModifierBase modifier, ContentPadding padding) {
        return modifier.then(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }

    public static ComposeModifier align(ModifierBase modifier, Object alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
