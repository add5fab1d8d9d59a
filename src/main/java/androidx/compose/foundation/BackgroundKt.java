package androidx.compose.foundation;

import unnamed.ComposeModifier;
import unnamed.oe2;

/** The background modifiers. */
public class BackgroundKt {
    BackgroundKt() {
    }

    public static ComposeModifier background(oe2 modifier, Object brush) {
        return modifier.then(new BackgroundElement(brush, null));
    }

    public static ComposeModifier background(oe2 modifier, long color, Object shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
