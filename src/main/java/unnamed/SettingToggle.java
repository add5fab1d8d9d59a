package unnamed;

public class SettingToggle {
}
