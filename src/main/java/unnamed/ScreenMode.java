/*
 * defaultOption lists both constants in declaration order, NORMAL first, as an unmodifiable list
 * built by List.of.
 */
package unnamed;

/** How the kiosk shows the system bars while it is active: as normal, or hidden (immersive). */
public enum ScreenMode {
    NORMAL,
    IMMERSIVE;

    /** The choices the immersive-mode settings row offers ("appearance.immersive_mode"). */
    public static final java.util.List<ScreenMode> defaultOption = java.util.List.of(values());
}
