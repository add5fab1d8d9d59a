/*
 * The inbound command named "lock"; every other field passes to InboundCommand unchanged.
 */
package unnamed;

import java.util.Set;

/** The "lock" command: enters lock-task mode. */
public final class ActivityActionCommand extends InboundCommand implements InboundCommand09 {
    public ActivityActionCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("lock", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
