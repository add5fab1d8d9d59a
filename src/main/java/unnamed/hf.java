/*
 * Forwards the short-named dropdown-menu call to MenuKit.dropdownMenu. It narrows the dismiss
 * callback to Action and the composer to Composer; every other argument passes through unchanged.
 */
package unnamed;

/** Material's DropdownMenu under a short name (see MenuKit). */
public final class hf extends MenuKit {
    private hf() {
    }

    public static void a(boolean expanded, ZeroArgFunction onDismissRequest, ModifierBase modifier, Object offset, Object scrollState, Object properties,
            long containerColor, float tonalElevation, Object content, ComposerBase composer, int changed, int defaults) {
        dropdownMenu(expanded, (Action) onDismissRequest, modifier, offset, scrollState, properties, containerColor, tonalElevation,
                content, (Composer) composer, changed, defaults);
    }
}
