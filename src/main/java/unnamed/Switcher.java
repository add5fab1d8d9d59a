/*
 * Forwards every argument unchanged to MenuKit.dropdownMenu, casting the composer to Composer, so
 * anything else passed as the composer throws.
 */
package unnamed;

/** DropdownMenu under the name the mode pickers use (see MenuKit). */
public final class Switcher {
    private Switcher() {
    }

    public static void dropdown(boolean expanded, Action onDismissRequest, ModifierBase modifier, Object offset, Object scrollState,
            Object properties, long containerColor, float tonalElevation, Object content, UiComposer composer, int changed,
            int defaults) {
        MenuKit.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, containerColor,
                tonalElevation, content, (Composer) composer, changed, defaults);
    }
}
