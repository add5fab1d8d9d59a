package unnamed;

public class SettingUpdater {
}
