/*
 * A composable body for a toolbar icon: it paints iconRes with label as the content description,
 * and skips drawing when the composer allows it.
 */
package unnamed;

/**
 * A toolbar button's content: its icon (a drawable resource) with the label as the content
 * description. ActionIcon.SETTINGS names the SETTINGS toolbar action for the callers that take
 * ActionIcon as the action's type.
 */
public final class ActionIcon implements Function2 {
    /**
     * The same constant as ToolbarAction.SETTINGS, not a separate action.
     */
    public static final ToolbarAction SETTINGS = ToolbarAction.SETTINGS;

    private final int iconRes;
    private final String label;

    public ActionIcon(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    /** The icon of a text classification's action, its content description as the label. */
    public ActionIcon(android.app.RemoteAction action) {
        android.graphics.drawable.Icon icon = action.getIcon();
        // Only a resource icon has an id; other icon types leave 0.
        this.iconRes = icon.getType() == android.graphics.drawable.Icon.TYPE_RESOURCE ? icon.getResId() : 0;
        // String.valueOf turns a null description into the text "null".
        this.label = String.valueOf(action.getContentDescription());
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // (changed & 3) equal to 2 means nothing changed and bit 0 is clear, so the composer may
        // skip the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconUi.icon(ComposeBuilders.painter(iconRes, composer), label, ModifierRoot.INSTANCE, 0L, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
