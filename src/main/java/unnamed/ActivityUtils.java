/*
 * Runs the kiosk's lock-task control, plus a few unrelated Compose and text helpers.
 * setupDeviceOwner allows the app in lock-task mode and applies the features from
 * lockTaskFeatures. applyActivityAction and resetActivityAction are the only enter and leave
 * paths; enterLockTask, applyTo, restore and ActivityLockAction all reach them. These two keep
 * SharedFlags.falseStateFlow, the MQTT side and LockTaskService in step. handleHomeLaunch forwards
 * a home launch to a separate kiosk activity, and the remaining methods share no state.
 */
package unnamed;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import uk.belvetix.webviewkiosk.MainActivity;
import uk.belvetix.webviewkiosk.services.LockTaskService;

/** Lock-task and device-owner steps of the kiosk activity. */
public final class ActivityUtils {
    private static final String TAG = "ActivityUtils";

    private ActivityUtils() {
    }

    /**
     * As device owner: allows this app in lock-task mode and sets the lock-task features from the
     * settings.
     */
    public static void setupDeviceOwner(MainActivity activity) {
        // Both the policy manager and the admin component must exist. Otherwise nothing is changed
        // and no error is raised.
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = ManagementStateStore.getAdminComponent();
        if (dpm == null || admin == null) {
            return;
        }
        try {
            // Existing lock-task packages are kept and this package is appended. The LinkedHashSet
            // keeps their order and drops a duplicate, so calling this again leaves the list as it
            // was.
            Set<String> packages = new LinkedHashSet<>();
            for (String p : dpm.getLockTaskPackages(admin)) {
                packages.add(p);
            }
            packages.add(activity.getPackageName());
            dpm.setLockTaskPackages(admin, packages.toArray(new String[0]));
            PolicyCompat.apply(dpm, admin, lockTaskFeatures(new ConfigSource(activity)));
        } catch (SecurityException e) {
            Log.w(TAG, "Unable to set up lock task as device owner", e);
        }
    }

    /** The lock-task features the settings turn on (DevicePolicyManager's flags). */
    public static int lockTaskFeatures(ConfigSource settings) {
        // Each enabled setting ORs in its platform flag (NONE 0, SYSTEM_INFO 1, HOME 4, OVERVIEW
        // 8, GLOBAL_ACTIONS 16). Home and system info enabled give 4 | 1 = 5, and nothing enabled
        // gives 0.
        int features = DevicePolicyManager.LOCK_TASK_FEATURE_NONE;
        if (settings.isHomeFeatureEnabled()) {
            features |= DevicePolicyManager.LOCK_TASK_FEATURE_HOME;
        }
        if (settings.globalActionsEnabled()) {
            features |= DevicePolicyManager.LOCK_TASK_FEATURE_GLOBAL_ACTIONS;
        }
        // Unlike the other three, this setting is read directly by its key, with a default of
        // false.
        if (settings.readBoolean("device.owner.lock_task_feature.overview", false)) {
            features |= DevicePolicyManager.LOCK_TASK_FEATURE_OVERVIEW;
        }
        if (settings.lockTaskSystemInfo()) {
            features |= DevicePolicyManager.LOCK_TASK_FEATURE_SYSTEM_INFO;
        }
        return features;
    }

    /** Enters lock-task mode (screen pinning without device owner) and starts its watchdog. */
    public static void enterLockTask(MainActivity activity) {
        applyActivityAction(activity);
    }

    public static void applyActivityAction(Activity activity) {
        // If startLockTask throws, the method returns before touching the menu flag, the MQTT
        // state or the watchdog, so none of them report the kiosk as locked.
        try {
            activity.startLockTask();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unable to enter lock task mode", e);
            return;
        }
        // The kiosk menu's lock state (it shows UNLOCK while set, LOCK otherwise).
        SharedFlags.falseStateFlow.setValue(Boolean.TRUE);
        // Runs only after startLockTask succeeded, so the state read from the ActivityManager
        // reflects the request that was just made.
        MqttManager.follow(new LockTaskMessage(TypedFactory.lockTaskState((android.app.ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))));
        // The watchdog starts last. A failure to start it is logged, but lock-task mode and the
        // flag stay set.
        try {
            activity.startService(new Intent(activity, LockTaskService.class));
        } catch (RuntimeException e) {
            Log.w(TAG, "Unable to start the lock task watchdog", e);
        }
    }

    /** Leaves lock-task mode; the watchdog is stopped first so it does not bring it back. */
    public static void resetActivityAction(Activity activity) {
        activity.stopService(new Intent(activity, LockTaskService.class));
        // The flag is cleared before leaving, so the menu shows LOCK even if the leave call below
        // throws.
        SharedFlags.falseStateFlow.setValue(Boolean.FALSE);
        try {
            StopLockTaskFunction.INSTANCE.i(activity);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unable to leave lock task mode", e);
        }
        // The unlock event is published only when MqttManager has a current client. Its id is
        // freshly generated, and it carries the client config's username and identifier.
        ClientHolder client = MqttManager.currentClient();
        if (client != null) {
            MqttManager.INSTANCE.publish(client, new OutboundUnlockEvent(ClientIdProvider.generate(), client.config.username, client.config.identifier), null);
        }
    }

    /**
     * Android 6: the kiosk was opened as the launcher home. The kiosk itself runs in its own task
     * (Android6KioskActivity), asked to enter lock-task when that is enabled.
     */
    public static void handleHomeLaunch(MainActivity activity, int mask) {
        // NEW_TASK puts the kiosk activity in its own task. SINGLE_TOP reuses an instance already
        // on top, which then receives these extras through onNewIntent.
        Intent intent = new Intent()
                .setClassName(activity, "uk.belvetix.webviewkiosk.Android6KioskActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("intent_home_launch", true);
        // The lock-task extra is added only when the settings enable lock task, so its absence
        // means the kiosk should not lock.
        if (new ConfigSource(activity).isLockTaskEnabled()) {
            intent.putExtra("intent_android6_lock_task", true);
        }
        activity.startActivity(intent);
    }

    /** Replaces each ${NAME} in template with its value from values. */
    public static String replacePlaceholders(String template, Map<?, ?> values) {
        // Entries are applied in the map's iteration order, and every occurrence is replaced:
        // "${HOST}/${HOST}" with {HOST=a} gives "a/a". A null value becomes "null", and
        // placeholders with no entry stay as written.
        String result = template;
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            result = result.replace("${" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return result;
    }

    /** A scrollable screen's content (content in a node). Restarts through DispatchingComposable kind 13. */
    public static void content(ComponentScope entry, ScrollHolder scroll, ButtonShape content, UiComposer c, int changed) {
        Composer composer = (Composer) c;
        // The restart group brackets the body, so that endRestartGroup can return a scope when the
        // body read state. That scope is then told how to rerun this call.
        composer.startRestartGroup(1638165441);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingRowLayout.container(composer, 1638165442, null, () -> content.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The DispatchingComposable captures the same arguments, so a recomposition reruns
            // content with the entry, scroll and content it had.
            scope.updateScope(new DispatchingComposable(entry, scroll, content, changed, (byte) 13));
        }
    }

    /**
     * The style with the defaults text layout takes for what it leaves unspecified (Compose's
     * resolveDefaults): black, 14 sp, no letter spacing, start alignment. The layout direction
     * only picks a text direction, which this style does not carry.
     */
    public static Handler2 resolveDefaults(Handler2 style, ResourceResolver layoutDirection) {
        // Font size and letter spacing are packed TextUnits: bit 32 marks sp, and the low 32 bits
        // hold the float's raw bits. The default size is therefore sp with 14f, and the default
        // spacing sp with 0f. Weight, style and line height pass through unchanged.
        long sp = 1L << 32;
        return new Handler2(style.color != ColorUtils.UNSPECIFIED ? style.color : ColorUtils.fromArgb(0xFF000000),
                TextUnitDefaults.isUnspecified(style.fontSize) ? sp | (Float.floatToRawIntBits(14f) & 0xffffffffL) : style.fontSize,
                style.fontWeight, style.fontStyle,
                TextUnitDefaults.isUnspecified(style.letterSpacing) ? sp : style.letterSpacing,
                // TextAlign.Start
                style.textAlign != Integer.MIN_VALUE ? style.textAlign : 5,
                style.lineHeight);
    }

    /** applyActivityAction under the name the cleanup actions use: enters lock-task mode. */
    public static void applyTo(Activity activity) {
        applyActivityAction(activity);
    }

    /** resetActivityAction under the name the cleanup actions use: leaves lock-task mode. */
    public static void restore(Activity activity) {
        resetActivityAction(activity);
    }

    /** text after ", ", or "" when text is empty (IndexBuilder.commaPrefixed). */
    public static String withSeparator(String text) {
        return IndexBuilder.commaPrefixed(text);
    }

    /** AnnotatedString.fromHtml's text, for a text composable that takes a plain string (see IndexBuilder.D). */
    public static String toStyledText(String html) {
        return IndexBuilder.D(html).text;
    }

    /**
     * A lazy layout's item (SkippableItem): the item at index, composed under its key's saveable
     * state so that it keeps that state while it scrolls out and back.
     */
    public static void bindItem(UiStateFlow provider, SaveableStateHolder holder, int index, Object key, Composer composer,
            int changed) {
        // The item lambda disregards the flags it is called with and always passes 0 to
        // renderItem.
        kotlin.jvm.functions.Function2<Object, Object, Object> item = (c, ch) -> {
            provider.renderItem(index, key, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        // Content keys the saveable state by key, not by index, so an item that moves to another
        // position keeps its state.
        holder.Content(key, ComposableHelper.composableLambda(1439843069, item, composer), composer, 0);
    }

    /** A lazy layout's saveable-state scope (LazySaveableStateHolderProvider): content runs with holder. */
    public static void bindContent(BundleStateHolder holder, ComposableLambda content, Composer composer, int changed) {
        // content receives holder as its first argument, with changed flags 0.
        content.invoke(holder, composer, 0);
    }
}
