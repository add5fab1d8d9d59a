/*
 * Exposes each KioskModeState entry as a top-level value; @JvmField makes each one a plain static
 * field for Java callers.
 */
package unnamed

// The kiosk-mode phases under the names the Kotlin files use.
@JvmField val KioskModeOff: KioskModeState = KioskModeState.OFF
@JvmField val KioskModeEntering: KioskModeState = KioskModeState.ENTERING
@JvmField val KioskModeOn: KioskModeState = KioskModeState.ON
@JvmField val KioskModeLeaving: KioskModeState = KioskModeState.LEAVING
