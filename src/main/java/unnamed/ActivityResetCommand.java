/*
 * Builds the unlock command by fixing the command name to "unlock" and passing every other field
 * to InboundCommand unchanged.
 */
package unnamed;

import java.util.Set;

/** The "unlock" command: leaves lock-task mode. */
public final class ActivityResetCommand extends InboundCommand implements InboundCommand19 {
    public ActivityResetCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen) {
        super("unlock", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
    }
}
