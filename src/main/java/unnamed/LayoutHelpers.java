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
        return (Modifier) LayoutWeightModifierFactory.INSTANCE.weight(modifier, 1.0F);
    }

    /** The modifier with its composed parts materialized (see ModifierUtils.materialize). */
    public static ComposeModifier materializeModifier(ComposeContext composer, oe2 modifier) {
        return ModifierUtils.materialize((Composer) composer, modifier);
    }

    /** The settings list's device row. */
    public static void settingRow(int changed, ComposeContext composer) {
        SettingsHome.row("settings/device", composer);
    }

    /** The settings list's last row: about. */
    public static void lastSettingRow(int changed, ComposeContext composer) {
        SettingsHome.row("settings/about", composer);
    }
}
