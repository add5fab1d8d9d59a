package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;
import unnamed.oe2;

/** The size modifiers under their obfuscated names (see SizeKt); c is also fillMaxSize's element. */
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
}
