/*
 * One lock-free volatile field, visible across threads, starting at NORMAL.
 */
package unnamed;

/** The screen mode the Compose root applies while the kiosk is active. */
public final class ScreenStore {
    public static volatile ScreenMode mode = ScreenMode.NORMAL;

    private ScreenStore() {
    }
}
