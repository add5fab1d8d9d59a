/*
 * Keeps each registered callback together with the object it was registered on, along with the
 * controller. This leaves the matching preferences and context at hand when each registration is
 * undone.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

/** What ContentBlockingController.bindSettings registered: the preference listener and the receiver. */
public final class SettingsBinding {
    public final SharedPreferences preferences;
    /**
     * Registered on preferences; the two fields belong together.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final Context context;
    /**
     * Registered on context; the two fields belong together.
     */
    public final BroadcastReceiver restrictionReceiver;
    public final ContentBlockingController controller;

    public SettingsBinding(SharedPreferences preferences,
            SharedPreferences.OnSharedPreferenceChangeListener preferenceListener, Context context,
            BroadcastReceiver restrictionReceiver, ContentBlockingController controller) {
        this.preferences = preferences;
        this.preferenceListener = preferenceListener;
        this.context = context;
        this.restrictionReceiver = restrictionReceiver;
        this.controller = controller;
    }
}
