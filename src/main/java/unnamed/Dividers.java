/*
 * Three entry points for a horizontal divider, each forwarding to the next. divider calls the
 * three-argument form, which fills in the default thickness and theme colour and calls the
 * six-argument form. That form emits a container with empty content under a fixed group key.
 */
package unnamed;

/** HorizontalDivider: a line node of the given thickness and colour (drawn by the renderer). */
public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Object modifier, float thickness, long color, UiComposer composer, int changed,
            int defaults) {
        // Anything that is not a ModifierBase, null included, falls back to the root modifier.
        ModifierBase base = modifier instanceof ModifierBase ? (ModifierBase) modifier : ModifierRoot.INSTANCE;
        SettingRowLayout.container((Composer) composer, -1205493150, base, () -> {
        });
    }

    /** HorizontalDivider() with the default thickness and the outline-variant colour. */
    public static void horizontalDivider(Object modifier, ComposeContext composer, int changed) {
        // The ComposeContext is also cast to UiComposer, so it must be one; the colour is looked
        // up through it first.
        horizontalDivider(modifier, DividerSpec.THICKNESS, ThemeLocals.colorOf(ColorToken.OutlineVariant, composer), (UiComposer) composer,
                changed, 0);
    }

    /** A horizontal divider with the default thickness and colour. */
    public static void divider(Object modifier, UiComposer composer, int changed) {
        horizontalDivider(modifier, composer, changed);
    }
}
