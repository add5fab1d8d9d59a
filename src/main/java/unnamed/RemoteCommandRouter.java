/*
 * route decodes the JSON with a parser that picks the subtype from the command key and skips
 * unknown keys. It then launches a ScopedRunner on MqttManager's scope and returns at once, so
 * true means accepted for dispatch, not handled. Decoding errors are logged and give false. A
 * failure inside the command goes to the caller's consumer, or else to the log. toWebViews applies
 * a command to every handler entry in ConnectivityMonitor.entries that reports itself current.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Turns a command message that arrived over MQTT into its InboundCommandMessage subtype (the
 * "command" key names it) and dispatches it under the shared command lock (ScopedRunner mode 1):
 * the web view showing handles it, then it goes on the command stream to the app's collectors.
 */
public final class RemoteCommandRouter {
    public static final JsonParser JSON = JsonParser.create(JsonParser.DEFAULT, builder -> {
        builder.classDiscriminator = "command";
        // Ignoring unknown keys lets a message carry fields this app does not model without
        // failing to decode.
        builder.ignoreUnknownKeys = true;
    });

    private RemoteCommandRouter() {
    }

    /** Decodes the payload and dispatches the command; false (and a log line) when it is none this app knows. */
    public static boolean route(Context context, String payload) {
        return route(context, payload, null);
    }

    /** As route; a failure of the command goes to failed when given (UnifiedPush's handler: SwitchCallback 18). */
    public static boolean route(Context context, String payload, CallbackConsumer failed) {
        Object command;
        try {
            command = JSON.decodeFromString(InboundCommandSerializerProvider.INSTANCE.serializer(), payload);
        } catch (RuntimeException e) {
            MqttManager.log("command ignored", e.getMessage(), Log.INFO);
            return false;
        }
        CommandPayload decoded = (CommandPayload) command;
        // Without a consumer, a failure is logged next to the decoded command's string form.
        CommandCallback onFailure = new CommandCallback() {
            @Override
            public Object invoke(Object error) {
                if (failed != null) {
                    return failed.invoke(error);
                }
                MqttManager.log("command failed", decoded + ": " + error, Log.INFO);
                return null;
            }
        };
        Equality.launch(MqttManager.scope, null, new ScopedRunner(context, CommandType.MQTT, decoded, onFailure, null), 3);
        return true;
    }

    /** Applies a command on each registered web view that is the one showing. */
    public static void toWebViews(Object command) {
        for (Object registered : ConnectivityMonitor.entries) {
            // Boolean.TRUE.equals treats a null or non-Boolean answer from isCurrent as not
            // current.
            if (registered instanceof CommandHandlerEntry entry && Boolean.TRUE.equals(entry.isCurrent.invoke())) {
                entry.handler.invoke(command);
            }
        }
    }
}
