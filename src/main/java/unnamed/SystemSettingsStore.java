package unnamed;

public class SystemSettingsStore {
}
