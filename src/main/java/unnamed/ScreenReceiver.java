/*
 * Forwards every screen broadcast it receives to one SettingsBroadcastReceiver built at
 * construction, so this class keeps no state and does no handling itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The screen on/off receiver of a {@link FocusController}: the handling is the shared receiver's
 * (SettingsBroadcastReceiver, whose kinds other than 0 to 3 take a FocusController as target).
 */
public final class ScreenReceiver extends BroadcastReceiver {
    private final SettingsBroadcastReceiver handler;

    public ScreenReceiver(FocusController controller) {
        // Kind 4 is fixed here and selects the screen on/off handling for the given controller.
        this.handler = new SettingsBroadcastReceiver(controller, (byte) 4);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.onReceive(context, intent);
    }
}
