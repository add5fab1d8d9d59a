/*
 * Draws a menu entry as a button with the given click action, modifier and text.
 */
package unnamed;

/** A dropdown menu's item (material's DropdownMenuItem): a clickable row showing text; bit 8 of defaults leaves enabled at true. */
public final class ChromeOptions {
    private ChromeOptions() {
    }

    public static void item(Object text, Action onClick, ModifierBase modifier, Object leadingIcon, boolean enabled, Object trailingIcon,
            Object colors, ComposeContext composer, int changed, int defaults) {
        // Example: defaults 16 with enabled false still enables the item; defaults 0 keeps enabled
        // as passed.
        ButtonUi.button(onClick, modifier, (defaults & 16) != 0 || enabled, text, composer, -1564201236);
    }
}
