/*
 * An inbound command whose name is always "set_brightness"; it adds one integer, brightness, to
 * the common fields the base class stores.
 */
package unnamed;

import java.util.Set;

/** The "set_brightness" command: sets the window brightness in percent (data.brightness). */
public final class SetBrightnessCommand extends InboundCommand implements InboundCommand08 {
    public final int brightness;

    public SetBrightnessCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, int brightness) {
        // The command name is fixed here, and every other field goes to InboundCommand unchanged.
        super("set_brightness", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        this.brightness = brightness;
    }
}
