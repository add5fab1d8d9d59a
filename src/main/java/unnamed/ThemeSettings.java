/*
 * One shared mutable state for the whole process, created when the class loads.
 */
package unnamed;

/** The app-wide theme choice the Compose root reads (system, dark or light); starts at SYSTEM. */
public final class ThemeSettings {
    public static final MutableState themeState = new SnapshotState(ThemeMode.SYSTEM);

    private ThemeSettings() {
    }
}
