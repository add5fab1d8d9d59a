package unnamed;

/** How the kiosk shows the system bars while it is active: as normal, or hidden (immersive). */
public enum ScreenMode {
    NORMAL,
    IMMERSIVE
}
