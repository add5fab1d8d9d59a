/*
 * Two start actions, listed in declaration order.
 */
package unnamed;

/** What the inactivity reset does to the kiosk (ConfigSource.getStartAction): nothing, or go to the home URL. */
public enum StartAction {
    NONE,
    GO_HOME
}
