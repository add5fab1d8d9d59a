/*
 * Short-named entry points that each append one element to a modifier chain: the clickable forms
 * build a ClickableElement, b forwards to the inherited background, and k builds a
 * ScrollableElement. A set mask bit means the caller left that argument at its default, so the
 * method uses the default instead of the value passed.
 */
package androidx.compose.foundation;

import unnamed.ComposeModifier;
import unnamed.ModifierBase;

/** clickable, combinedClickable and background under their short names; mask bits mark defaults. */
public final class a extends BackgroundKt {
    private a() {
    }

    /** clickable(enabled, role, onClick): mask bit 0 defaults enabled to true, bit 1 the role to none. */
    public static ComposeModifier e(ModifierBase modifier, boolean enabled, Object role, Object onClick, int mask) {
        // For example, mask 3 ignores both arguments and gives an enabled element with no role,
        // while mask 0 uses enabled and role as passed.
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, null, (mask & 2) != 0 ? null : role, onClick, null));
    }

    /** combinedClickable(onLongClick, onClick). */
    public static ComposeModifier g(ModifierBase modifier, Object onLongClick, Object onClick) {
        return modifier.then(new ClickableElement(true, null, null, onClick, onLongClick));
    }

    /** clickable(interactionSource, onClick). */
    public static ComposeModifier f(ModifierBase modifier, Object interactionSource, Object onClick) {
        return modifier.then(new ClickableElement(true, null, null, onClick, null));
    }

    /** background(color, shape). */
    public static ComposeModifier b(ModifierBase modifier, long color, Object shape) {
        return background(modifier, color, shape);
    }

    /** clickable(interactionSource, indication, enabled, role, onClick): mask bit 2 defaults enabled, bit 4 the role. */
    public static ComposeModifier d(ModifierBase modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Object onClick, int mask) {
        // Here the default bits are 4 and 16, because enabled and role sit later in the parameter
        // list; mask 20 gives an enabled element with no role.
        return modifier.then(new ClickableElement((mask & 4) != 0 || enabled, null, (mask & 16) != 0 ? null : role, onClick, null));
    }

    /** scrollable(state, orientation, enabled, overscroll, interactionSource, reverseDirection, flingBehavior). */
    public static ComposeModifier k(ModifierBase modifier, Object state, Object orientation, boolean enabled, Object overscroll,
            Object interactionSource, boolean reverseDirection, Object flingBehavior) {
        return modifier.then(new ScrollableElement(state, orientation, enabled, reverseDirection));
    }
}
