/*
 * A broadcast receiver that holds a content-blocking controller and a settings source. On the
 * restrictions-changed broadcast, it reloads the settings from the restrictions and then passes
 * the resulting content-blocking flag to the controller.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows managed configuration for ContentBlockingController: when the restrictions change, they
 * are read again and the content-blocking setting is applied.
 */
public final class SettingsReceiver extends BroadcastReceiver {
    public final ContentBlockingController controller;
    public final ConfigSource settings;

    public SettingsReceiver(ContentBlockingController controller, ConfigSource settings) {
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents and every other action return at once, so the receiver does nothing for
        // other broadcasts it may receive.
        if (intent == null || !Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED.equals(intent.getAction())) {
            return;
        }
        // Reloading must come first; otherwise the flag read on the next line would still reflect
        // the old restrictions.
        settings.reloadFromRestrictions();
        controller.setContentBlockingEnabled(settings.isContentBlockingEnabled());
    }
}
