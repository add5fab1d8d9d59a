package unnamed;

/** stringResource under the name the settings helpers use (see ResourceUtils). */
public final class UiKit {
    private UiKit() {
    }

    public static String stringResource(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }

    /** The settings home screen's connectivity section (MQTT, UnifiedPush). */
    public static void extraSection(int changed, UiComposer composer) {
        SettingsHome.section(SettingsHome.EXTRA, -585309152, composer);
    }

    /** lazy(mode, initializer): computed once on first read (synchronized, which every mode allows). */
    public static LazyValue lazyOf(LazyMode mode, sc1 initializer) {
        return new LazyValue(initializer);
    }
}
