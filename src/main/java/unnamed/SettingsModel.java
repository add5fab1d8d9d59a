/*
 * A one-method contract for anything that supplies a title string to a settings row.
 */
package unnamed;

/** What a settingsItem row (Helpers.settingsItem) shows as its title. */
public interface SettingsModel {
    String getTitle();
}
