/*
 * Draws the overlay's action buttons inside a replace group whose contents depend on the visible
 * state, and clamps drag positions to bounds. startReplaceGroup and endGroup must stay paired on
 * both the visible and the hidden path, which is why the visibility check sits between them.
 */
package unnamed;

/**
 * A floating overlay under its Kotlin file name: while visible, three buttons for the primary,
 * secondary and tertiary actions (their icons are the stand-in renderer's).
 */
public final class OverlayKt {
    private OverlayKt() {
    }

    public static void overlay(Action primary, Action secondary, Action tertiary, OverlayState state, ComposeContext context,
            int changed) {
        Composer composer = (Composer) context;
        composer.startReplaceGroup(-1317226520);
        // Boolean.TRUE.equals treats a null or non-Boolean state value as hidden, so no buttons
        // are drawn.
        if (Boolean.TRUE.equals(state.visible.getValue())) {
            ButtonUi.button(primary, null, true, null, composer, -1317226521);
            ButtonUi.button(secondary, null, true, null, composer, -1317226522);
            ButtonUi.button(tertiary, null, true, null, composer, -1317226523);
        }
        composer.endGroup(false);
    }

    /** Keeps a dragged position inside bounds: (x, y) as a Pair of Floats. */
    public static Pair clampOffset(float x, float y, Bounds bounds) {
        // Example: x = 120 with minX 0 and maxX 100 gives 100, and x = -5 gives 0; an x already
        // inside the bounds is returned unchanged.
        float clampedX = Math.max(bounds.minX, Math.min(bounds.maxX, x));
        float clampedY = Math.max(bounds.minY, Math.min(bounds.maxY, y));
        return new Pair(clampedX, clampedY);
    }
}
