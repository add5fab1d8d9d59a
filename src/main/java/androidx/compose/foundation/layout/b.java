/*
 * Forwards short names to the inherited SizeKt builders and adds r, a width-only size range. The
 * field c is the same shared whole-size fill element that SizeKt holds, so it is the very element
 * fillMaxSize with fraction 1 appends.
 */
package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;
import unnamed.ModifierBase;

/** The size modifiers under their short names (see SizeKt); c is also fillMaxSize's element. */
public final class b extends SizeKt {
    public static final FillElement c = FillWholeMaxSize;

    private b() {
    }

    public static ComposeModifier e(ModifierBase modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /**
     * The method c fills height and has nothing to do with the field c, despite the shared name.
     */
    public static ComposeModifier c(ModifierBase modifier, float fraction) {
        return fillMaxHeight(modifier, fraction);
    }

    public static ComposeModifier g(ModifierBase modifier, float height) {
        return height(modifier, height);
    }

    public static ComposeModifier s(ModifierBase modifier, float width) {
        return width(modifier, width);
    }

    public static ComposeModifier o(ModifierBase modifier, float size) {
        return size(modifier, size);
    }

    public static ComposeModifier i(ModifierBase modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    public static ComposeModifier b(ModifierBase modifier, float minWidth, float minHeight, int mask) {
        return defaultMinSize(modifier, minWidth, minHeight, mask);
    }

    public static ComposeModifier w(ModifierBase modifier) {
        return wrapContentSize(modifier);
    }

    /** sizeIn(minWidth, maxWidth) with the heights unspecified; mask bits 0 and 2 default the widths. */
    public static ComposeModifier r(ModifierBase modifier, float minWidth, float maxWidth, int mask) {
        // r's mask bits are 1 and 4, not 1 and 2; for example, mask 4 keeps minWidth and leaves
        // maxWidth NaN.
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, Float.NaN,
                (mask & 4) != 0 ? Float.NaN : maxWidth, Float.NaN, true));
    }

    /** wrapContentHeight with its default alignment (mask bits 0 and 1 default alignment and unbounded). */
    public static ComposeModifier u(ModifierBase modifier, int mask) {
        return modifier.then(new WrapContentElement(0, false));
    }
}
