/*
 * A set_volume command: the shared InboundCommand fields go to the superclass under the fixed type
 * name, and only the volume percentage is kept here.
 */
package unnamed;

import java.util.Set;

/** The "set_volume" command: sets the media volume in percent (data.volume). */
public final class SetVolumeCommand extends InboundCommand implements InboundCommand16 {
    public final int volume;

    public SetVolumeCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, int volume) {
        super("set_volume", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        this.volume = volume;
    }
}
