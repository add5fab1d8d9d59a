/*
 * The notify inbound command. It passes its name and all its arguments unchanged to
 * InboundCommand.
 */
package unnamed;

import java.util.Set;

/** The "notify" command: shows the notice toast. */
public final class NoticeCommand extends InboundCommand implements InboundCommand11 {
    public NoticeCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("notify", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
