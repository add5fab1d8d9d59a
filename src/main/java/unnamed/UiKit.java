/*
 * Static forwarders that give the settings screens short names for resources, lazy values, state,
 * top bars, text units and dialogs. Most calls pass straight through. topBar casts its navigator
 * to AppNavController and dialog casts its composer to Composer and its content to
 * ComposableLambda, so passing any other implementation throws ClassCastException.
 */
package unnamed;

/** stringResource under the name the settings helpers use (see ResourceUtils). */
public final class UiKit {
    private UiKit() {
    }

    public static String stringResource(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }

    /** The event topic screen's third slot: empty, no other event row goes in it. */
    public static void extraSection(int changed, UiComposer composer) {
    }

    /** lazy(mode, initializer): computed once on first read (synchronized, which every mode allows). */
    public static LazyValue lazyOf(LazyMode mode, ZeroArgFunction initializer) {
        return new LazyValue(initializer);
    }

    /** A snapshot state holding value (mutableStateOf). */
    public static SnapshotState stateOf(Object value) {
        return Bits.mutableStateOf(value);
    }

    /** The screen's top bar (see StateUtils.topBar). */
    public static void topBar(ScreenNavigator navigator, String title, boolean hideBack, Object modifier, Object navigationIcon,
            Object actions, UiComposer composer, int changed, int defaults) {
        StateUtils.topBar((AppNavController) navigator, title, hideBack, modifier, navigationIcon, actions, composer, changed, defaults);
    }

    /** value sp as a packed text unit. */
    public static long sp(int value) {
        return Bits.sp(value);
    }

    /** A text setting's dialog: the description above the content, OK confirms and Cancel dismisses. */
    public static void dialog(String title, String description, kotlin.jvm.functions.Function0<?> onDismiss,
            kotlin.jvm.functions.Function0<?> onConfirm, String key, boolean locked, String tag, Object content,
            UiComposer composer, int changed, int defaults) {
        // The same composer object serves as the dialog's Composer and is passed to both the
        // description text and the content.
        Composer c = (Composer) composer;
        // onDismiss and onConfirm are wrapped as setting actions through method references, so
        // each button runs the given function's invoke.
        SettingRows.dialog(c, title, SettingRows.action(onDismiss::invoke), () -> {
            // A null or empty description adds no text row, so the body holds only the content.
            if (description != null && !description.isEmpty()) {
                SettingRowLayout.text(description, c);
            }
            // The content is column content (ColumnScope), as the text field's dialog body is.
            ((ComposableLambda) content).invoke(ColumnContext.INSTANCE, c, 0);
        }, SettingRows.action(onConfirm::invoke));
    }
}
