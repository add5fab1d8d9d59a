/*
 * Computes how much of a drag to apply near an anchor; kind 0 returns 0 while the target stays on
 * its side of the anchor delta, and otherwise the smaller of the drag and the overshoot, while any
 * other kind uses the snapping rule.
 */
package unnamed;

public final class EdgeSnapBehavior implements ModifierEnv {
    public final byte kind;

    public EdgeSnapBehavior(byte kind) {
        this.kind = kind;
    }

    @Override
    public final SettingsKey getInterpolator() {
        // The kind is read but not used, so every kind returns the same shared default.
        byte kind = this.kind;
        ModifierEnv.Companion.getClass();
        return Defaults2.DEFAULT_STATE;
    }

    @Override
    public final float computeOffset(float dragAmount, float offset, float appearAnchorDelta) {
        if (this.kind != 0) {
            return this.computeSnapOffset(dragAmount, offset, appearAnchorDelta);
        }
        ModifierEnv.Companion.getClass();
        float targetValue = dragAmount + offset;
        // Example: drag 10, offset 15, delta 20 gives target 25, so neither range holds; the
        // overshoot 5 is smaller than the drag 10, so 5 is returned, while offset 5 gives target
        // 15 and returns 0.
        if (
                dragAmount >= 0.0F && targetValue <= appearAnchorDelta
                || dragAmount < 0.0F && targetValue > appearAnchorDelta
        ) {
            return 0.0F;
        } else {
            float val1 = Math.abs(dragAmount);
            float val2 = targetValue - appearAnchorDelta;
            return val1 < (Math.abs(val2)) ? dragAmount : val2;
        }
    }

    // Shifts by 30% of the anchor delta, or by the remaining distance once that is closer
    private float computeSnapOffset(float dragAmount, float offset, float appearAnchorDelta) {
        float distance = Math.abs(offset + dragAmount - dragAmount);
        float step = 0.3F * appearAnchorDelta - 0.0F * distance;
        return dragAmount - (distance <= appearAnchorDelta && appearAnchorDelta - step < distance
                ? appearAnchorDelta - distance
                : step);
    }
}
