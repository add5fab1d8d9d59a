/*
 * Constants for the progress indicator's bar and track colour roles, plus insetsPadding, which
 * only forwards to InsetsModifiers.windowInsetsPadding.
 */
package unnamed;

/** Window-insets padding and the linear progress indicator's colour roles. */
public final class ModifierOps {
    public static final ColorRole progressColor = ColorRole.PRIMARY;
    public static final ColorRole trackColor = ColorRole.SURFACE_CONTAINER_HIGHEST;

    private ModifierOps() {
    }

    public static ComposeModifier insetsPadding(ModifierBase modifier, Object insets) {
        return InsetsModifiers.windowInsetsPadding(modifier, insets);
    }
}
