/*
 * A one-way switch: it starts enabled, and disable turns it off for good. volatile lets any thread
 * see the change without locking.
 */
package unnamed;

/**
 * Whether the kiosk WebView still accepts loads: the screen disables it when the view leaves the
 * composition, so late calls on a discarded view do nothing.
 */
public final class LoadPolicy {
    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void disable() {
        enabled = false;
    }
}
