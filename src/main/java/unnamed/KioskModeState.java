/*
 * Lists the lock-task phases in the order one cycle passes through them.
 */
package unnamed;

/** The phase of kiosk (lock-task) mode: off, being entered, on, being left. */
public enum KioskModeState {
    OFF,
    ENTERING,
    ON,
    LEAVING
}
