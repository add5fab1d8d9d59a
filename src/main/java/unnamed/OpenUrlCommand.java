/*
 * A command that carries a CommandText payload; the fixed "go_to_url" type and all routing and
 * display fields go to InboundCommand's constructor.
 */
package unnamed;

import java.util.Set;

/** The "go_to_url" command: loads data.url. */
public final class OpenUrlCommand extends InboundCommand implements InboundCommand05 {
    public final CommandText payload;

    public OpenUrlCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, CommandText payload) {
        super("go_to_url", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        // The payload is stored as given and is not checked here.
        this.payload = payload;
    }
}
