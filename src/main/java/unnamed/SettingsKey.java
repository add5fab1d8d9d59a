package unnamed;

public class SettingsKey {
}
