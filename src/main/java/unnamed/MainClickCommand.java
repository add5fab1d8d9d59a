/*
 * Only the command name is added here; the delivery fields go to InboundCommand unchanged and in
 * the same order.
 */
package unnamed;

import java.util.Set;

/** The "go_back" command: goes back in the web view history. */
public final class MainClickCommand extends InboundCommand implements InboundCommand02 {
    public MainClickCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("go_back", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
