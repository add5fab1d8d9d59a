/*
 * Inbound command with the fixed name "launch_app". The shared command fields go to
 * InboundCommand, and its only field of its own is the package whose launcher activity is started.
 */
package unnamed;

import java.util.Set;

/** The "launch_app" command: starts the launcher activity of data.packageName. */
public final class LaunchAppCommand extends InboundCommand implements InboundCommand06 {
    public final String packageName;

    public LaunchAppCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, String packageName) {
        super("launch_app", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        this.packageName = packageName;
    }
}
