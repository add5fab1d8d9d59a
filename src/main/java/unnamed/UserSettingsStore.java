package unnamed;

/** The user settings as the low-RAM check reads them; ConfigSource is the store. */
public interface UserSettingsStore {
    /** device.low_ram_mode: forced on, forced off, or follow the system's report. */
    LowRamMode lowRamMode();
}
