/*
 * Static helpers with no state. areEqual is Objects.equals, so two nulls are equal and a null
 * never equals a non-null value.
 */
package unnamed;

import java.util.Objects;

/** Small helpers of the settings composables: equality, clipping and the divider colour. */
public final class UiUtils {
    /** The divider's colour role in the colour scheme (outlineVariant). */
    public static final String dividerColor = "outlineVariant";

    private UiUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Modifier.clip: clipping only changes drawing, which the stand-in renderer does not do, so
     * the node keeps the modifier as it is.
     */
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return modifier;
    }
}
