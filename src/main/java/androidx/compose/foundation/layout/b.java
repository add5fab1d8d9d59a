package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;
import unnamed.oe2;

/** The size modifiers under their short names (see SizeKt); c is also fillMaxSize's element. */
public final class b extends SizeKt {
    public static final FillElement c = FillWholeMaxSize;

    private b() {
    }

    public static ComposeModifier e(oe2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static ComposeModifier c(oe2 modifier, float fraction) {
        return fillMaxHeight(modifier, fraction);
    }

    public static ComposeModifier g(oe2 modifier, float height) {
        return height(modifier, height);
    }

    public static ComposeModifier s(oe2 modifier, float width) {
        return width(modifier, width);
    }

    public static ComposeModifier o(oe2 modifier, float size) {
        return size(modifier, size);
    }

    public static ComposeModifier i(oe2 modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    public static ComposeModifier b(oe2 modifier, float minWidth, float minHeight, int mask) {
        return defaultMinSize(modifier, minWidth, minHeight, mask);
    }

    public static ComposeModifier w(oe2 modifier) {
        return wrapContentSize(modifier);
    }

    /** sizeIn(minWidth, maxWidth) with the heights unspecified; mask bits 0 and 2 default the widths. */
    public static ComposeModifier r(oe2 modifier, float minWidth, float maxWidth, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, Float.NaN,
                (mask & 4) != 0 ? Float.NaN : maxWidth, Float.NaN, true));
    }

    /** wrapContentHeight with its default alignment (mask bits 0 and 1 default alignment and unbounded). */
    public static ComposeModifier u(oe2 modifier, int mask) {
        return modifier.then(new WrapContentElement(0, false));
    }
}
