/*
 * Static wrappers that forward to other helpers, mostly casting the generic composer and callback
 * types to the ones those helpers take. The long settingRow builds a text setting's row from three
 * parts: the summary shown, an optional trailing copy button, and a click action. It then hands
 * everything to SettingRows.row.
 */
package unnamed;

/** Layout emit helpers under the names these screens use. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Sets the node's composite key hash (see NodeUpdater.applyKeyHash). */
    public static void applyCompositeKeyHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** The content area of a column: the modifier weighted 1, filling the space left. */
    public static Modifier contentModifier(ComposeModifier modifier) {
        // Applies weight 1.0 through the factory and casts the result to Modifier, so the
        // factory's result must be a Modifier.
        return (Modifier) LayoutWeightModifierFactory.INSTANCE.weight(modifier, 1.0F);
    }

    /** The modifier with its composed parts materialized (see ModifierUtils.materialize). */
    public static ComposeModifier materializeModifier(ComposeContext composer, ModifierBase modifier) {
        return ModifierUtils.materialize((Composer) composer, modifier);
    }

    /** The settings list's device row. */
    public static void settingRow(int changed, ComposeContext composer) {
        SettingsHome.row("settings/device", composer);
    }

    /** The settings list's last row: about; then UnifiedPush and more actions, which no other row opens. */
    public static void lastSettingRow(int changed, ComposeContext composer) {
        // Passes the three routes in the order listed, together with a fixed integer. The composer
        // must be a UiComposer, because it is cast.
        SettingsHome.section(new String[]{"settings/about", "settings/unifiedpush", "settings/more-actions"}, 1120405216,
                (UiComposer) composer);
    }

    /** Dialog(onDismissRequest, properties, content) (see ToolbarUi.menuDialog). */
    public static void dialogHost(Object onDismissRequest, Object properties, Object content, ComposeContext composer, int changed) {
        // Each argument is cast to the type menuDialog takes, so a mismatched object fails at the
        // cast; 0 is passed as menuDialog's last argument.
        ToolbarUi.menuDialog((Action0) onDismissRequest, (DialogProps) properties, (ComposableBlock) content, (UiComposer) composer, changed, 0);
    }

    /** The composite key hash a node records (see CompositeKeys.currentHash). */
    public static int currentHash(int hash) {
        return CompositeKeys.currentHash(hash);
    }

    /**
     * A text setting's row: title with the value below (through the field's display, ValueFieldDecor's
     * onEditing, when it has one); a click calls onClick unless restricted. trailingAction, when
     * given, is a trailing button that hands it the value on a click (the client id's copy); the
     * default of password and empty rows (ClearLambdas 28) has nothing to act on and shows none.
     */
    @SuppressWarnings("unchecked")
    public static void settingRow(String title, String value, kotlin.jvm.functions.Function0<?> onClick,
            kotlin.jvm.functions.Function1<?, ?> trailingAction, boolean restricted, Object valueContent, UiComposer composer,
            int changed, int defaults) {
        // Only a ComposableLambda whose block is a ValueFieldDecor supplies a display function.
        // Anything else, including null, leaves display null.
        Object decor = valueContent instanceof ComposableLambda ? ((ComposableLambda) valueContent).block() : null;
        kotlin.jvm.functions.Function1<Object, Object> display = decor instanceof ValueFieldDecor
                ? (kotlin.jvm.functions.Function1<Object, Object>) ((ValueFieldDecor) decor).onEditing : null;
        // With no display function the raw value is shown. Otherwise display's result is turned
        // into text with String.valueOf, so a null result shows as the text "null".
        String summary = display == null ? value : String.valueOf(display.invoke(value));
        // There is no trailing button when trailingAction is null or any ClearLambdas instance.
        // Otherwise the Runnable emits an icon button whose action passes the value captured here
        // to trailingAction.
        Runnable trailing = trailingAction == null || trailingAction instanceof ClearLambdas ? null : () -> IconButtons.iconButton(
                SettingRows.action(() -> ((kotlin.jvm.functions.Function1<Object, Object>) trailingAction).invoke(value)), null, true,
                null, null, null, new StockContent(StockContent.COPY), composer, 0, 0);
        // title.hashCode() is the row's key, so two rows with the same title share a key. The
        // method reference onClick::invoke throws at once if onClick is null.
        SettingRows.row((Composer) composer, title.hashCode(), title, summary, restricted, SettingRows.action(onClick::invoke), trailing);
    }

    /** The text direction at offset of a laid-out text. */
    public static ResolvedTextDirection directionAt(TextLayout layout, int offset) {
        // Reads the text from the layout's input and asks ResolvedTextDirection for the direction
        // at that offset.
        return ResolvedTextDirection.of(layout.layoutInput.annotated.text, offset);
    }
}
