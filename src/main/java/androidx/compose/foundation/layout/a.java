package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;
import unnamed.oe2;

/** The padding modifiers under their short names (see PaddingKt). */
public final class a extends PaddingKt {
    private a() {
    }

    public static ComposeModifier j(oe2 modifier, float all) {
        return padding(modifier, all);
    }

    public static ComposeModifier k(oe2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static ComposeModifier l(oe2 modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static ComposeModifier m(oe2 modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static ComposeModifier c(oe2 modifier, Object alignment) {
        return align(modifier, alignment);
    }

    /** padding(horizontal) with the vertical padding left at its default (mask bit 1). */
    public static ComposeModifier h(oe2 modifier, float horizontal, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, 0.0F);
    }

    /** padding(PaddingValues): the values are kept for the renderer. */
    public static ComposeModifier i(oe2 modifier, Object paddingValues) {
        return modifier.then(new PaddingValuesElement(paddingValues));
    }
}
