package unnamed;

/** What a settingsItem row (Helpers.settingsItem) shows as its title. Nothing in the recovered source builds one. */
public interface SettingsModel {
    String getTitle();
}
