/*
 * Short-name wrappers for the layout modifiers. layout and onGloballyPositioned each wrap their
 * function in a CallbackElement of the matching kind. c forwards to the inherited layoutId.
 */
package androidx.compose.ui.layout;

import unnamed.ComposeModifier;
import unnamed.ModifierBase;

/** The layout modifiers under their short names: b layout, c layoutId, e onGloballyPositioned. */
public final class a extends LayoutIdKt {
    private a() {
    }

    public static ComposeModifier b(ModifierBase modifier, Object measure) {
        return modifier.then(new CallbackElement(CallbackElement.MEASURE, measure));
    }

    public static ComposeModifier c(ModifierBase modifier, Object layoutId) {
        return layoutId(modifier, layoutId);
    }

    public static ComposeModifier e(ModifierBase modifier, Object onGloballyPositioned) {
        return modifier.then(new CallbackElement(CallbackElement.POSITIONED, onGloballyPositioned));
    }
}
