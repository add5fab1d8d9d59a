/*
 * Collects command dispatches for the main activity. Both kinds act only when three conditions
 * hold: the activity reports the kiosk lock on, the dispatch source is MQTT, and the dispatch's
 * handled flag flips from false to true. Kind 0 then applies the payload as provider settings, and
 * any other kind passes the payload together with its source to applyProviderSettingsFrom. Either
 * way the unit value is returned, whether or not anything was applied.
 */
package unnamed;

import java.util.LinkedHashSet;

import uk.belvetix.webviewkiosk.MainActivity;

public final class MqttEventHandler implements Consumer2 {
    public final byte kind;
    public final MainActivity activity;

    public MqttEventHandler(MainActivity mainActivity, byte b) {
        this.kind = b;
        this.activity = mainActivity;
    }

    @Override
    public final Object handleMqttEvent(Object obj, CoroutineContinuation continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        CommandType mqtt = CommandType.MQTT;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                CommandDispatch dispatch = (CommandDispatch) obj;
                LinkedHashSet instances = MainActivity.activeInstances;
                // compareAndSet claims the dispatch atomically. If another handler already set
                // handled, this one applies nothing, so among handlers sharing the flag a dispatch
                // is applied at most once.
                if (mainActivity.isKioskLocked() && dispatch.source == mqtt && dispatch.handled.compareAndSet(false, true)) {
                    AppHelpers.applyProviderSettings(mainActivity, (ProviderSettings) dispatch.payload);
                }
                return unit;
            default:
                CommandDispatch dispatch2 = (CommandDispatch) obj;
                LinkedHashSet instances2 = MainActivity.activeInstances;
                if (mainActivity.isKioskLocked() && dispatch2.source == mqtt && dispatch2.handled.compareAndSet(false, true)) {
                    AppHelpers.applyProviderSettingsFrom(mainActivity, (ProviderSettings2) dispatch2.payload, dispatch2.source);
                }
                return unit;
        }
    }
}
