/*
 * Builds a text context menu's entries in one list that holds both items and the shared separator.
 * addSeparator keeps separators from leading the list or doubling up, though a trailing one can
 * remain. The static item() resolves DropdownMenuItem's defaulted arguments from the defaults
 * bitmask, then passes all of them to IntentExtras.Companion.dropdownMenuItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries of a text context menu, in order; SEPARATOR marks a break between groups. */
public class MenuItems {
    /**
     * A single shared instance, so entries are compared with it by identity.
     */
    public static final Object SEPARATOR = new MenuDivider();

    /**
     * Typed as Object so that KeyedItem entries and SEPARATOR can share one list.
     */
    public final List<Object> entries = new ArrayList<>();

    public void add(KeyedItem item) {
        entries.add(item);
    }

    /** Adds a separator unless the menu is empty or already ends with one. */
    public void addSeparator() {
        // Examples: an empty list stays empty, [a] becomes [a, SEPARATOR], and [a, SEPARATOR] is
        // left unchanged.
        if (!entries.isEmpty() && entries.get(entries.size() - 1) != SEPARATOR) {
            entries.add(SEPARATOR);
        }
    }

    /** DropdownMenuItem's default content padding: 12 on each side, none above or below. */
    private static final PaddingValuesAlias DEFAULT_PADDING = new PaddingValuesAlias(12.0f, 0.0f, 12.0f, 0.0f);

    /** The leading icon of an item that has none: the empty composable. */
    private static final ComposableLambda NO_ICON = new ComposableLambda(-1325192925, ContentDefaults.initialContent, false);

    /**
     * DropdownMenuItem with Kotlin's default arguments: a set bit in defaults (bit 2 modifier, 3
     * leading icon, 4 enabled, 5 colors, 6 content padding) takes that parameter's default. The
     * leading icon's default is NO_ICON; the colors are the renderer's, so the default leaves them
     * unspecified.
     */
    public static void item(ComposableLambda text, Action onClick, ComposeModifier modifier, ComposableLambda leadingIcon,
            boolean enabled, MenuItemColors colors, PaddingValuesAlias contentPadding, Composer composer, int changed, int defaults) {
        // A null modifier also falls back to ModifierRoot.INSTANCE, even when bit 2 is clear.
        ModifierBase mod = (defaults & 4) != 0 || modifier == null ? ModifierRoot.INSTANCE : modifier;
        // Example: defaults 76 (4 + 8 + 64) takes the default modifier, NO_ICON and
        // DEFAULT_PADDING, while enabled and colors keep what was passed.
        Function2Alias icon = (defaults & 8) != 0 ? NO_ICON : leadingIcon;
        // A set bit forces true, so the default is enabled; with the bit clear, the passed flag is
        // used.
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        MenuItemColors itemColors = (defaults & 32) != 0 || colors == null
                ? new MenuItemColors(ColorUtils.UNSPECIFIED, ColorUtils.UNSPECIFIED, ColorUtils.UNSPECIFIED, ColorUtils.UNSPECIFIED) : colors;
        PaddingValuesAlias padding = (defaults & 64) != 0 || contentPadding == null ? DEFAULT_PADDING : contentPadding;
        // changed is passed on unchanged; defaults is used up above and not forwarded.
        IntentExtras.Companion.dropdownMenuItem(text, onClick, mod, icon, isEnabled, itemColors, padding, composer, changed);
    }
}
