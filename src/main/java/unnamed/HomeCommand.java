/*
 * Fixes the command name to "go_home" and passes targeting, toast and wake-screen options
 * unchanged to InboundCommand.
 */
package unnamed;

import java.util.Set;

/** The "go_home" command: loads the home URL. */
public final class HomeCommand extends InboundCommand implements InboundCommand04 {
    public HomeCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("go_home", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
