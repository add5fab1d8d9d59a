/*
 * Routes incoming remote messages to their effects. A request is answered by building a JSON data
 * object and publishing a reply. Commands that need the activity's window are applied to it
 * directly. Everything else falls through to a path that needs only a Context, which either
 * applies settings or performs a device action. Because the activity entry points handle their
 * window-bound cases first and then delegate, the MQTT service can share the same code without an
 * activity. A reply needs a current MQTT client, and without one the request is dropped.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.hivemq.client.mqtt.datatypes.MqttQos;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * What the kiosk activity does with remote messages (MqttEventHandler): requests are answered on
 * their response topic, commands that act on the app are applied (the web view showing had them first).
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** A request (kind 0): the answer's data goes to the request's response topic. */
    public static void applyProviderSettings(MainActivity activity, ProviderSettings request) {
        answerRequest(activity, request);
    }

    /** Answers a request with any context (the activity, or the MQTT service without it). */
    public static void answerRequest(Context activity, ProviderSettings request) {
        // The request's toString serves as its command name. Only the two names below produce a
        // reply; any other name is logged and gets no response.
        String command = request.toString();
        JSONObject data;
        try {
            switch (command) {
                case "get_launchable_packages":
                    // The cast expects a get_launchable_packages request to be a
                    // LaunchablePackagesRequest. Its filterLockTaskPermitted flag decides whether
                    // lock-task permission narrows the list.
                    data = new JSONObject().put("packages", launchablePackages(activity,
                            ((LaunchablePackagesRequest) request).data.filterLockTaskPermitted));
                    break;
                case "get_lock_task_packages":
                    // Runs the same query with the lock-task filter forced on.
                    data = new JSONObject().put("packages", launchablePackages(activity, true));
                    break;
                default:
                    MqttManager.log("request ignored", command, Log.INFO);
                    return;
            }
        } catch (JSONException e) {
            // A JSON error while building the data is logged, and the request then gets no reply.
            MqttManager.log("request failed", command + ": " + e.getMessage(), Log.INFO);
            return;
        }
        respond(activity, request, command, data);
    }

    /** A command or settings update (kind 1) from source: what needs the activity's window is done here, the rest as the MQTT service does it. */
    public static void applyProviderSettingsFrom(MainActivity activity, ProviderSettings2 payload, CommandType source) {
        // The window is fetched first because the first two branches change its flags and layout
        // attributes.
        Window window = activity.getWindow();
        if (payload instanceof KeepScreenOnCommand command) {
            if (command.enabled) {
                // The flag only keeps the screen awake while this window is visible; clearing it
                // lets the normal timeout apply again.
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else if (payload instanceof SetBrightnessCommand command) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The value is clamped to 0..100 and then scaled to the 0..1 range that
            // screenBrightness uses. For example, 40 gives 0.4, 150 gives 1.0, and -5 gives 0.0.
            params.screenBrightness = Math.max(0, Math.min(100, command.brightness)) / 100f;
            // Assigning the attributes back is what makes the window apply the new brightness.
            window.setAttributes(params);
        } else if (payload instanceof RestartAppCommand) {
            // Rebuilds the activity, so anything held only in the current instance is lost.
            activity.recreate();
        } else if (payload instanceof OpenUrlCommand command && CommandRegistry.listeners.stream().noneMatch(entry -> Boolean.TRUE.equals(entry.isCurrent.invoke()))) {
            // No web view showed to take it: the store keeps it for the web view to come, as a
            // URL intent does.
            activity.systemSettings.loadUrl(command.payload.value);
        } else {
            // Every other payload lands here, including an open-url command that a current web
            // view listener already took. It must be an MqttPublish for the cast to succeed.
            applyCommand(activity, (MqttPublish) payload, source);
        }
    }

    /** A command or settings update with any context (the activity, or the MQTT service without it): the settings are written; of the commands, those that act on the app (the web view showing handled the rest). */
    public static void applyCommand(Context context, MqttPublish payload, CommandType source) {
        // Settings messages are applied and return early, so they are never logged as commands.
        if (payload instanceof InboundSettingsMessage settings) {
            settings.apply(context);
            return;
        }
        // Any payload that is not a settings message is cast to KeySpec, and its toString together
        // with the source forms the log line.
        KeySpec command = (KeySpec) payload;
        MqttManager.log("command", command + " (" + source + ")", Log.INFO);
        if (command instanceof ClearCacheCommand) {
            // A new WebView is created just to call clearCache(true). The cache is shared by the
            // app's web views, so clearing it through this instance affects all of them, and the
            // true argument also removes disk files.
            new WebView(context).clearCache(true);
        } else if (command instanceof LaunchAppCommand) {
            // The launch intent starts a task of its own (FLAG_ACTIVITY_NEW_TASK), from a service too.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(((LaunchAppCommand) command).packageName);
            // The launch intent is null when the package is not installed or has no launcher
            // entry. The command is then dropped without a log line.
            if (launch != null) {
                context.startActivity(launch);
            }
        } else if (command instanceof SetVolumeCommand) {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int percent = Math.max(0, Math.min(100, ((SetVolumeCommand) command).volume));
            // The clamped percent is mapped onto the stream's own scale. With a maximum of 15, 40%
            // gives 6, and 50% gives 7.5, which rounds to 8. The flag 0 shows no volume UI.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(max * percent / 100f), 0);
        } else if (command instanceof ToastCommand) {
            Toast.makeText(context, ((ToastCommand) command).message, Toast.LENGTH_LONG).show();
        } else if (command instanceof LockDeviceConfig) {
            // lockNow needs the app to be an active device admin holding the force-lock policy.
            // Without that, the SecurityException is only logged.
            try {
                ((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).lockNow();
            } catch (SecurityException e) {
                MqttManager.log("command failed", "lock_device: " + e.getMessage(), Log.INFO);
            }
        }
    }

    // The packages with a launcher activity; lockTaskOnly keeps those allowed in lock-task mode.
    private static JSONArray launchablePackages(Context context, boolean lockTaskOnly) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A package with several launcher activities appears once per activity. The seen set drops
        // the repeats and keeps first-seen order.
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        JSONArray out = new JSONArray();
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (ResolveInfo info : found) {
            String pkg = info.activityInfo.packageName;
            // With lockTaskOnly set, a missing policy manager excludes every package instead of
            // failing.
            if (!seen.add(pkg) || (lockTaskOnly && (dpm == null || !dpm.isLockTaskPermitted(pkg)))) {
                continue;
            }
            out.put(pkg);
        }
        return out;
    }

    // Publishes {"responseType", "requestMessageId", "correlationData", "data"} on the request's
    // response topic (else the configured one).
    private static void respond(Context context, ProviderSettings request, String command, JSONObject data) {
        // No current client means no connection to reply on, so the request is dropped with no
        // log.
        ClientHolder holder = MqttManager.currentClient();
        if (holder == null) {
            return;
        }
        // A null or empty topic on the request counts as absent. The configured topic, resolved
        // with the client's username and identifier, is used instead.
        String topic = request.getVersion();
        if (topic == null || topic.isEmpty()) {
            topic = MqttManager.resolveTopic(new ConfigSource(context).responseTopic(), holder.config.username, holder.config.identifier);
        }
        if (topic == null || topic.isEmpty()) {
            MqttManager.log("request", command + ": no response topic", Log.INFO);
            return;
        }
        JSONObject response = new JSONObject();
        try {
            // Drops the command's first underscore-separated word, so get_launchable_packages
            // gives launchable_packages. A name with no underscore is kept whole, because indexOf
            // returns -1 and substring(0) is the full string.
            response.put("responseType", command.substring(command.indexOf('_') + 1));
            // Each reply gets a fresh id of its own, separate from the request's id that it
            // echoes.
            response.put("messageId", ClientIdProvider.generate());
            response.put("username", holder.config.username);
            response.put("appInstanceId", holder.config.identifier);
            response.put("requestMessageId", request.getPackageName());
            response.put("correlationData", request.getDisplayName());
            response.put("data", data);
        } catch (JSONException e) {
            MqttManager.log("request failed", e.getMessage(), Log.INFO);
            return;
        }
        // topic is reassigned above and so is not effectively final. This copy lets the completion
        // lambda capture it.
        String target = topic;
        // At-least-once delivery means a receiver may see the reply twice. The send is
        // asynchronous, and its outcome is only logged.
        holder.client.publishWith().topic(topic)
                .payload(response.toString().getBytes(StandardCharsets.UTF_8))
                .qos(MqttQos.AT_LEAST_ONCE)
                .send()
                .whenComplete((result, error) -> MqttManager.log(error == null ? "response" : "response failed",
                        command + " -> " + target + (error == null ? "" : ": " + error.getMessage()), Log.INFO));
    }
}
