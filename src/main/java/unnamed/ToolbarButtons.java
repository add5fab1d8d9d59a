/*
 * Static wrapper that forwards every argument, including the changed and defaults bit masks, to
 * NotificationUtils.showSection, which composes the item.
 */
package unnamed;

/**
 * DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) as the
 * filter-list row menu calls it, with Material's defaults mask (see NotificationUtils.showSection).
 */
public final class ToolbarButtons {
    private ToolbarButtons() {
    }

    /**
     * Each bit set in defaults tells the callee to use its default value for the matching optional
     * parameter.
     */
    public static void button(ComposableLambda text, Action onClick, ComposeModifier modifier, ComposableLambda leadingIcon,
            boolean enabled, MenuItemColors colors, PaddingValuesAlias contentPadding, Composer composer, int changed, int defaults) {
        NotificationUtils.showSection(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
