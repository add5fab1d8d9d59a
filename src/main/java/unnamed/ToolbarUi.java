package unnamed;

/** The kiosk menu's dialog and its items' labels. */
public final class ToolbarUi {
    /** Label string of each ToolbarAction, by ordinal (the table ComposeUtils.kt's iconResForType also keeps). */
    private static final int[] LABELS = {2131624330, 2131624322, 2131624326, 2131624331, 2131624328, 2131624327, 2131624323,
            2131624324, 2131624325, 2131624333, 2131624332, 2131624321, 2131624334, 2131624329, 2131624335};

    private ToolbarUi() {
    }

    public static int labelResOf(ToolbarAction action) {
        return LABELS[action.ordinal()];
    }

    /**
     * The menu dialog. Its window is the renderer's: here it is one node holding the content;
     * a back press or an outside tap calls onDismiss when the properties allow it.
     */
    public static void menuDialog(Action0 onDismiss, DialogProps properties, ComposableBlock content, UiComposer composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        SettingRowLayout.container(c, 1045034127, ModifierRoot.INSTANCE, () -> content.invoke(c, 6));
    }
}
