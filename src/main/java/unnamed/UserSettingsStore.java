package unnamed;

/** The user settings as the low-RAM check reads them; ConfigSource is the store. */
public interface UserSettingsStore {
    /** device.low_ram_mode: run as on a low-RAM device whatever the system reports. */
    boolean lowRamMode();
}
