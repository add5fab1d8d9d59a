/*
 * Appends a BackgroundElement to a modifier chain. The brush form leaves the shape null, and the
 * colour form boxes the long colour as the element's paint.
 */
package androidx.compose.foundation;

import unnamed.ComposeModifier;
import unnamed.ModifierBase;

/** The background modifiers. */
public class BackgroundKt {
    BackgroundKt() {
    }

    public static ComposeModifier background(ModifierBase modifier, Object brush) {
        return modifier.then(new BackgroundElement(brush, null));
    }

    public static ComposeModifier background(ModifierBase modifier, long color, Object shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
