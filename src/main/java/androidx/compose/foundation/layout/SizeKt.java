/*
 * Builds size and fill elements for a modifier chain. Exact sizes set min and max to the same
 * value, and the ranged forms leave the other axis NaN. The default-min-size and wrap-content
 * forms clear the enforce flag. In mask forms, a set bit replaces that argument with NaN. Fill
 * requests for the whole space reuse one shared element per direction.
 */
package androidx.compose.foundation.layout;

import unnamed.ComposeModifier;
import unnamed.ModifierBase;

/** Size modifiers (class b inherits them); NaN is an unspecified bound, mask bits mark defaults. */
public class SizeKt {
    /**
     * Shared full-fraction fills, one per direction, handed out whenever the fraction is exactly
     * 1.
     */
    public static final FillElement FillWholeMaxWidth = new FillElement(1, 1.0F);
    public static final FillElement FillWholeMaxHeight = new FillElement(0, 1.0F);
    public static final FillElement FillWholeMaxSize = new FillElement(2, 1.0F);

    SizeKt() {
    }

    private static FillElement fill(int direction, float fraction, FillElement whole) {
        // This is an exact float comparison: 1.0F reuses the shared element, while 0.5F builds a
        // new FillElement(direction, 0.5F), equal by data to any other with those values.
        return fraction == 1.0F ? whole : new FillElement(direction, fraction);
    }

    public static ComposeModifier fillMaxWidth(ModifierBase modifier, float fraction) {
        return modifier.then(fill(1, fraction, FillWholeMaxWidth));
    }

    public static ComposeModifier fillMaxHeight(ModifierBase modifier, float fraction) {
        return modifier.then(fill(0, fraction, FillWholeMaxHeight));
    }

    public static ComposeModifier fillMaxSize(ModifierBase modifier, float fraction) {
        return modifier.then(fill(2, fraction, FillWholeMaxSize));
    }

    public static ComposeModifier size(ModifierBase modifier, float size) {
        // size(48) gives min and max 48 on both axes, pinning width and height to that value.
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    public static ComposeModifier width(ModifierBase modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static ComposeModifier height(ModifierBase modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static ComposeModifier heightIn(ModifierBase modifier, float min, float max, int mask) {
        // heightIn(0, 200, mask 1) leaves the minimum NaN and caps height at 200; width stays NaN
        // either way.
        return modifier.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, true));
    }

    public static ComposeModifier widthIn(ModifierBase modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true));
    }

    public static ComposeModifier widthIn(ModifierBase modifier, float min, float max) {
        return widthIn(modifier, min, max, 0);
    }

    public static ComposeModifier defaultMinSize(ModifierBase modifier, float minWidth, float minHeight, int mask) {
        // enforceIncoming is false here, unlike the exact and ranged sizes above.
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                Float.NaN, Float.NaN, false));
    }

    public static ComposeModifier defaultMinSize(ModifierBase modifier, float minWidth, float minHeight) {
        return defaultMinSize(modifier, minWidth, minHeight, 0);
    }

    public static ComposeModifier wrapContentSize(ModifierBase modifier) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, false));
    }

    /** wrapContentHeight with its default alignment and bounds (see b.u). */
    public static ComposeModifier wrapContentHeight(ModifierBase modifier, int mask) {
        return b.u(modifier, mask);
    }
}
