package unnamed;

/** An action of a settingsItem row (Helpers.settingsItem): the first runs on a click, the second on a long click. */
public interface SettingsAction extends Action {
}
