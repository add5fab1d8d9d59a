/*
 * Holds the parsed common fields of a command and exposes them through KeySpec: the name is
 * messageId, the whitelist and blacklist are the target instance and username sets, visible is
 * showToast and locked is wakeScreen. The serializer writes a command back through these getters.
 */
package unnamed;

import java.util.Set;

/**
 * The fields every inbound command carries; a subtype adds its data. Bit n of seen tells whether
 * element n was in the message; a missing showToast is true, a missing wakeScreen false.
 */
public abstract class InboundCommand implements KeySpec {
    public final String command;
    public final String messageId;
    public final Set targetInstances;
    public final Set targetUsernames;
    public final boolean showToast;
    public final boolean wakeScreen;

    protected InboundCommand(String command, int seen, String messageId, Set targetInstances, Set targetUsernames,
                             boolean showToast, boolean wakeScreen) {
        this.command = command;
        // Example: seen 5 (bits 0 and 2) keeps messageId and targetUsernames but makes
        // targetInstances null, whatever set was passed.
        this.messageId = (seen & 1) == 0 ? null : messageId;
        this.targetInstances = (seen & 2) == 0 ? null : targetInstances;
        this.targetUsernames = (seen & 4) == 0 ? null : targetUsernames;
        this.showToast = (seen & 8) == 0 || showToast;
        this.wakeScreen = (seen & 16) != 0 && wakeScreen;
    }

    @Override
    public final String getName() {
        return messageId;
    }

    @Override
    public final Set getWhitelist() {
        return targetInstances;
    }

    @Override
    public final Set getBlacklist() {
        return targetUsernames;
    }

    @Override
    public final boolean isVisible() {
        return showToast;
    }

    @Override
    public final boolean isLocked() {
        return wakeScreen;
    }

    @Override
    public String toString() {
        // Gives the command string alone.
        return command;
    }
}
