/*
 * Inbound command whose type string is always "toast". The shared routing and display fields go to
 * InboundCommand, and only the message text is kept here.
 */
package unnamed;

import java.util.Set;

/** The "toast" command: shows data.message as a toast. */
public final class ToastCommand extends InboundCommand implements InboundCommand17 {
    public final String message;

    public ToastCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, String message) {
        super("toast", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        this.message = message;
    }
}
