/*
 * Dispatches received broadcasts to one of several component types. Kind 0 forwards to a
 * BroadcastTarget, and kind 1 leaves lock task mode and stops a LockTaskService. Kind 2 lets a
 * MainActivity react to restriction, power, NFC and screen broadcasts, and kind 3 lets an
 * MqttForegroundService report screen and user-present events. Any other kind updates a
 * FocusController's screen-off resume state. The target's type must match the kind, otherwise the
 * cast throws ClassCastException, and MQTT messages are published only while MqttManager has a
 * current client.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import uk.belvetix.webviewkiosk.MainActivity;
import uk.belvetix.webviewkiosk.services.LockTaskService;
import uk.belvetix.webviewkiosk.services.MqttForegroundService;

// One receiver class serves several targets; kind selects how the target handles the broadcast.
public final class SettingsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; it is fixed at construction.
     */
    public final byte kind;
    /**
     * Cast to BroadcastTarget, LockTaskService, MainActivity, MqttForegroundService or
     * FocusController, depending on kind.
     */
    public final Object target;

    public SettingsBroadcastReceiver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // kind is checked on every broadcast, and each branch returns, so exactly one target
        // handles it.
        switch (this.kind) {
            // Kind 0 delegates the whole broadcast to the target without looking at the intent.
            case 0:
                ((BroadcastTarget) this.target).onBroadcast();
                return;
            case 1:
                LockTaskService lockTaskService = (LockTaskService) this.target;
                int i2 = LockTaskService.notificationId;
                // Lock task is exited before stopSelf, so the service leaves lock task mode while
                // it is still running.
                lockTaskService.exitLockTask();
                lockTaskService.stopSelf();
                return;
            case 2:
                // Both arguments are null-checked; a null fails here with NullPointerException.
                context.getClass();
                intent.getClass();
                // The uses below cast this.target again instead of using this local; both refer to
                // the same object.
                MainActivity mainActivity = (MainActivity) this.target;
                // Broadcasts that arrive while the activity is not in the foreground are ignored
                // entirely, including restriction changes.
                if (mainActivity.isForeground()) {
                    String action = intent.getAction();
                    // A broadcast with no action, or with an action not listed below, does
                    // nothing.
                    if (action != null) {
                        switch (action) {
                            // Restriction change: marks the activity as started, refreshes
                            // policies, reloads user settings from the restrictions, clears
                            // device-credential authentication, and then reports the change over
                            // MQTT.
                            case "android.intent.action.APPLICATION_RESTRICTIONS_CHANGED":
                                ((MainActivity) this.target).hasStarted.setValue(Boolean.TRUE);
                                Sender.refreshPolicies(context);
                                ConfigSource userSettings = ((MainActivity) this.target).userSettings;
                                // If userSettings is unset, throwUninitialized (or the throw null
                                // after it) ends the branch with an exception, and none of the
                                // later steps run.
                                if (userSettings == null) {
                                    Equality.throwUninitialized("userSettings");
                                    throw null;
                                }
                                userSettings.reloadFromRestrictions();
                                byte[] bArr = DeviceCredentialGate.data;
                                // Both the stored flag and the observable authenticatedState are
                                // reset, so observers of the state see the change.
                                DeviceCredentialGate.setAuthenticated(false);
                                DeviceCredentialGate.authenticatedState.setValue(Boolean.FALSE);
                                MqttManager mqttManager = MqttManager.INSTANCE;
                                // Without a current MQTT client the event is simply not reported;
                                // the local steps above have still run.
                                ClientHolder client = MqttManager.currentClient();
                                if (client != null) {
                                    // Each message gets a fresh id from ClientIdProvider.generate,
                                    // plus the configured client id and identifier.
                                    String messageId = ClientIdProvider.generate();
                                    MqttConfig config = MqttManager.config;
                                    // config must be set whenever a client exists; otherwise this
                                    // throws after the policies and settings were already
                                    // reloaded.
                                    if (config == null) {
                                        Equality.throwUninitialized("config");
                                        throw null;
                                    }
                                    String clientId = config.clientId;
                                    MqttConfig config2 = MqttManager.config;
                                    if (config2 == null) {
                                        Equality.throwUninitialized("config");
                                        throw null;
                                    }
                                    String identifier = config2.identifier;
                                    // Every event in this receiver passes null as publish's third
                                    // argument.
                                    mqttManager.publish(client, new RestrictionsChangedMessage(messageId, clientId, identifier), null);
                                    break;
                                }
                                break;
                            // Power connected and power disconnected are only reported over MQTT;
                            // nothing else changes locally.
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                MqttManager mqttManager2 = MqttManager.INSTANCE;
                                ClientHolder client2 = MqttManager.currentClient();
                                if (client2 != null) {
                                    String messageId2 = ClientIdProvider.generate();
                                    MqttConfig config3 = MqttManager.config;
                                    if (config3 == null) {
                                        Equality.throwUninitialized("config");
                                        throw null;
                                    }
                                    String clientId2 = config3.clientId;
                                    MqttConfig config4 = MqttManager.config;
                                    if (config4 == null) {
                                        Equality.throwUninitialized("config");
                                        throw null;
                                    }
                                    String identifier2 = config4.identifier;
                                    mqttManager2.publish(client2, new PowerConnectedMessage(messageId2, clientId2, identifier2), null);
                                    break;
                                }
                                break;
                            case "android.nfc.action.ADAPTER_STATE_CHANGED":
                                // Defaults to -1 when the extra is missing, which matches neither
                                // case below. 1 is NfcAdapter.STATE_OFF and 3 is STATE_ON.
                                int intExtra = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", -1);
                                // getValue yields the activity's NfcForegroundDispatch.
                                NfcForegroundDispatch nfcForegroundDispatch = (NfcForegroundDispatch) ((MainActivity) this.target).nfcDispatch.getValue();
                                // Acts only when the NFC setting is on: the off state logs a
                                // warning, and the on state restarts foreground dispatch if it was
                                // dispatching. The immersive reapply below runs regardless of this
                                // setting.
                                if ((Boolean) nfcForegroundDispatch.enabledSetting.get()) {
                                    if (intExtra != 1) {
                                        if (intExtra == 3 && nfcForegroundDispatch.dispatching) {
                                            nfcForegroundDispatch.restart("NFC adapter enabled");
                                        }
                                    } else {
                                        Log.w("NfcForegroundDispatch", "NFC radio is off; it must be enabled in device settings");
                                    }
                                }
                                if (intExtra == 3) {
                                    ConfigSource userSettings2 = ((MainActivity) this.target).userSettings;
                                    if (userSettings2 == null) {
                                        Equality.throwUninitialized("userSettings");
                                        throw null;
                                    }
                                    if (userSettings2.immersiveModeEnabled()) {
                                        ImmersiveController immersiveController = ImmersiveController.INSTANCE;
                                        ImmersiveController.reapply();
                                    }
                                }
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                MqttManager mqttManager3 = MqttManager.INSTANCE;
                                ClientHolder client3 = MqttManager.currentClient();
                                if (client3 != null) {
                                    String messageId3 = ClientIdProvider.generate();
                                    MqttConfig config5 = MqttManager.config;
                                    if (config5 == null) {
                                        Equality.throwUninitialized("config");
                                        throw null;
                                    }
                                    String clientId3 = config5.clientId;
                                    MqttConfig config6 = MqttManager.config;
                                    if (config6 == null) {
                                        Equality.throwUninitialized("config");
                                        throw null;
                                    }
                                    String identifier3 = config6.identifier;
                                    mqttManager3.publish(client3, new PowerDisconnectedMessage(messageId3, clientId3, identifier3), null);
                                    break;
                                }
                                break;
                            case "android.intent.action.SCREEN_ON":
                                // Screen on: records screenOn on the NFC dispatch, restarts it if
                                // it is dispatching, and then reapplies immersive mode if that is
                                // enabled.
                                NfcForegroundDispatch nfcForegroundDispatch2 = (NfcForegroundDispatch) ((MainActivity) this.target).nfcDispatch.getValue();
                                nfcForegroundDispatch2.screenOn = true;
                                if (nfcForegroundDispatch2.dispatching) {
                                    // Restarts right away and schedules restartRunnable for 1500
                                    // ms later. removeCallbacks runs first so repeated screen-on
                                    // events leave only one delayed run queued.
                                    nfcForegroundDispatch2.restart("screen on");
                                    Handler handler = nfcForegroundDispatch2.handler;
                                    DelayedRunnable delayedRunnable = nfcForegroundDispatch2.restartRunnable;
                                    handler.removeCallbacks(delayedRunnable);
                                    handler.postDelayed(delayedRunnable, 1500L);
                                }
                                ConfigSource userSettings3 = ((MainActivity) this.target).userSettings;
                                if (userSettings3 == null) {
                                    Equality.throwUninitialized("userSettings");
                                    throw null;
                                }
                                // Immersive mode is reapplied on every screen-on while it is
                                // enabled, whether or not NFC dispatch is active.
                                if (userSettings3.immersiveModeEnabled()) {
                                    ImmersiveController immersiveController2 = ImmersiveController.INSTANCE;
                                    ImmersiveController.reapply();
                                    break;
                                }
                                break;
                        }
                    }
                }
                return;
            case 3:
                context.getClass();
                intent.getClass();
                // The same cast-per-kind rule applies: a target of the wrong type throws here.
                MqttForegroundService mqttForegroundService = (MqttForegroundService) this.target;
                AtomicReference atomicReference = MqttForegroundService.currentInstance;
                // Events are dropped while the service is not active.
                if (mqttForegroundService.isActive()) {
                    String action2 = intent.getAction();
                    if (action2 != null) {
                        // Each case first matches the action's hash and then confirms with equals,
                        // so an action that only shares a hash falls through to break without
                        // publishing.
                        switch (action2.hashCode()) {
                            case -2128145023:
                                // Screen off, screen on and user present each publish their own
                                // message class; otherwise the bodies are identical.
                                if (action2.equals("android.intent.action.SCREEN_OFF")) {
                                    MqttManager mqttManager4 = MqttManager.INSTANCE;
                                    ClientHolder client4 = MqttManager.currentClient();
                                    if (client4 != null) {
                                        String messageId4 = ClientIdProvider.generate();
                                        MqttConfig config7 = MqttManager.config;
                                        if (config7 == null) {
                                            Equality.throwUninitialized("config");
                                            throw null;
                                        }
                                        String clientId4 = config7.clientId;
                                        MqttConfig config8 = MqttManager.config;
                                        if (config8 == null) {
                                            Equality.throwUninitialized("config");
                                            throw null;
                                        }
                                        String identifier4 = config8.identifier;
                                        mqttManager4.publish(client4, new ScreenOffMessage(messageId4, clientId4, identifier4), null);
                                        break;
                                    }
                                }
                                break;
                            case -1454123155:
                                if (action2.equals("android.intent.action.SCREEN_ON")) {
                                    MqttManager mqttManager5 = MqttManager.INSTANCE;
                                    ClientHolder client5 = MqttManager.currentClient();
                                    if (client5 != null) {
                                        String messageId5 = ClientIdProvider.generate();
                                        MqttConfig config9 = MqttManager.config;
                                        if (config9 == null) {
                                            Equality.throwUninitialized("config");
                                            throw null;
                                        }
                                        String clientId5 = config9.clientId;
                                        MqttConfig config10 = MqttManager.config;
                                        if (config10 == null) {
                                            Equality.throwUninitialized("config");
                                            throw null;
                                        }
                                        String identifier5 = config10.identifier;
                                        mqttManager5.publish(client5, new ScreenOnMessage(messageId5, clientId5, identifier5), null);
                                        break;
                                    }
                                }
                                break;
                            case 823795052:
                                // User present is reported as its own message, separate from
                                // screen on.
                                if (action2.equals("android.intent.action.USER_PRESENT")) {
                                    MqttManager mqttManager6 = MqttManager.INSTANCE;
                                    ClientHolder client6 = MqttManager.currentClient();
                                    if (client6 != null) {
                                        String messageId6 = ClientIdProvider.generate();
                                        MqttConfig config11 = MqttManager.config;
                                        if (config11 == null) {
                                            Equality.throwUninitialized("config");
                                            throw null;
                                        }
                                        String clientId6 = config11.clientId;
                                        MqttConfig config12 = MqttManager.config;
                                        if (config12 == null) {
                                            Equality.throwUninitialized("config");
                                            throw null;
                                        }
                                        String identifier6 = config12.identifier;
                                        mqttManager6.publish(client6, new UserPresentMessage(messageId6, clientId6, identifier6), null);
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                }
                return;
            // Reached by every kind other than 0 through 3, including negative bytes.
            default:
                context.getClass();
                intent.getClass();
                // Casting fails with ClassCastException if the target is not a FocusController.
                FocusController focusController = (FocusController) this.target;
                BooleanPreference preference = focusController.preference;
                // Broadcasts are ignored unless the controller is listening.
                if (focusController.listening) {
                    String action3 = intent.getAction();
                    if (action3 != null) {
                        switch (action3.hashCode()) {
                            // Only screen off and screen on are handled for the focus controller.
                            case -2128145023:
                                if (action3.equals("android.intent.action.SCREEN_OFF")) {
                                    // Records whether to resume: true only when the controller was
                                    // active, or a resume was already pending, and the preference
                                    // is on. Example: active true with the preference false gives
                                    // false.
                                    focusController.resumePending = (focusController.active || focusController.resumePending) && ((Boolean) preference.get()).booleanValue();
                                    focusController.screenOff = true;
                                    focusController.resumeOnScreenOn = false;
                                }
                                break;
                            case -1454123155:
                                if (action3.equals("android.intent.action.SCREEN_ON")) {
                                    // A screen-on without a preceding screen-off is ignored, so
                                    // update() runs once per off/on pair.
                                    if (focusController.screenOff) {
                                        focusController.screenOff = false;
                                        // The preference is read again, so turning it off while
                                        // the screen was off cancels the resume. resumePending is
                                        // then cleared for the next cycle.
                                        focusController.resumeOnScreenOn = focusController.resumePending && ((Boolean) preference.get()).booleanValue();
                                        focusController.resumePending = false;
                                        // update runs after all three fields are set, so it sees
                                        // the final state.
                                        focusController.update();
                                    }
                                }
                                break;
                        }
                    }
                }
                return;
        }
    }
}
