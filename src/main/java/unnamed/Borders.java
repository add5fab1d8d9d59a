/*
 * border returns the modifier it was given unchanged, and settingRow routes the web content row to
 * SettingsHome.
 */
package unnamed;

/** Modifier.border under another name: drawing the border is the renderer's, so the modifier stays as it is. */
public final class Borders {
    private Borders() {
    }

    public static ComposeModifier border(ComposeModifier modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** The settings list's web content row. */
    public static void settingRow(int changed, ComposeContext composer) {
        SettingsHome.row("settings/web-content", composer);
    }
}
