/*
 * An immutable holder: the title is set once in the constructor and read through the public final
 * field.
 */
package unnamed;

/** What a settings panel shows above its content (ListScaffold.showPanel): its title. */
public final class SettingsData {
    public final String title;

    public SettingsData(String title) {
        this.title = title;
    }
}
