/*
 * A command with no payload: it passes only the fixed type name and the shared delivery fields on
 * to InboundCommand.
 */
package unnamed;

import java.util.Set;

/** The "clear_cache" command: clears the web view cache. */
public final class ClearCacheCommand extends InboundCommand {
    public ClearCacheCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("clear_cache", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
