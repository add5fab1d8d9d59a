package unnamed;

/** The value a settingsItem row (Helpers.settingsItem) shows below its title. */
public interface SettingsState extends State {
}
