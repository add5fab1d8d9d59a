/*
 * Fixes the command name to reload and passes the routing fields (message id, target instances and
 * usernames, and the toast and wake flags) to InboundCommand.
 */
package unnamed;

import java.util.Set;

/** The "reload" command: reloads the current page. */
public final class ReloadCommand extends InboundCommand implements InboundCommand14 {
    public ReloadCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("reload", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
