/*
 * Holds a parsed keep_screen_on command: the shared inbound fields go to InboundCommand under that
 * fixed type name, and enabled is its own field.
 */
package unnamed;

import java.util.Set;

/** The "keep_screen_on" command: keeps the screen on while the kiosk shows (data.enabled, default true). */
public final class KeepScreenOnCommand extends InboundCommand implements InboundCommand07 {
    public final boolean enabled;

    public KeepScreenOnCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, boolean enabled) {
        super("keep_screen_on", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        this.enabled = enabled;
    }
}
