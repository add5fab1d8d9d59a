/*
 * Fixes the command name to go_forward and passes every targeting and display option unchanged to
 * InboundCommand.
 */
package unnamed;

import java.util.Set;

/** The "go_forward" command: goes forward in the web view history. */
public final class AltClickCommand extends InboundCommand implements InboundCommand03 {
    public AltClickCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("go_forward", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
