/*
 * The declared order gives NONE ordinal 0 and OPEN_KIOSK_CONTROL_PANEL ordinal 1.
 */
package unnamed;

/** What the kiosk's tap target does: nothing, or open the kiosk control panel. */
public enum KioskAction {
    NONE,
    OPEN_KIOSK_CONTROL_PANEL
}
