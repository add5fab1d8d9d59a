package unnamed;

import java.util.Objects;

/** Small helpers of the settings composables: equality, clipping and the divider colour. */
public final class UiUtils {
    /** The divider's colour role in the colour scheme (outlineVariant). */
    public static final ColorRole dividerColor = ColorRole.OUTLINE_VARIANT;

    private UiUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Clips the content to shape (Modifier.clip). */
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return ModifierUtils.clip(modifier, shape);
    }
}
