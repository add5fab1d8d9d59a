package unnamed;

import java.util.Set;

/** The "search" command: loads data.query as typed into the address bar. */
public final class ForwardCommand extends InboundCommand implements InboundCommand15 {
    public final CommandText payload;

    public ForwardCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, CommandText payload) {
        super("search", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        this.payload = payload;
    }
}
