/*
 * Gives InboundCommand the decoded fields of a restart_app command under that fixed type name. The
 * command has no fields of its own beyond the shared targeting, toast and wake options.
 */
package unnamed;

import java.util.Set;

/** The "restart_app" command: recreates the kiosk activity. */
public final class RestartAppCommand extends InboundCommand implements InboundCommand18 {
    public RestartAppCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("restart_app", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
