/*
 * Holds a single yes-or-no answer about location access for pages.
 */
package unnamed;

/** Whether the kiosk grants web pages the location permission. */
public interface PermissionPolicy {
    boolean isLocationGranted();
}
