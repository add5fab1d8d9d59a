package unnamed;

import android.util.Log;

/**
 * Turns a command message that arrived over MQTT into its InboundCommandMessage subtype (the
 * "command" key names it) and hands it to the app's collectors: the activity's command handler
 * (MqttEventHandler kind 1, which reads EventBus.requestEvents) and the MQTT service's collector.
 */
public final class RemoteCommandRouter {
    public static final JsonParser JSON = JsonParser.create(JsonParser.DEFAULT, builder -> {
        builder.classDiscriminator = "command";
        builder.ignoreUnknownKeys = true;
    });

    private RemoteCommandRouter() {
    }

    /** Decodes the payload and emits the command; false (and a log line) when it is none this app knows. */
    public static boolean route(String payload) {
        Object command;
        try {
            command = JSON.decodeFromString(InboundCommandSerializerProvider.INSTANCE.serializer(), payload);
        } catch (RuntimeException e) {
            MqttManager.log("command ignored", e.getMessage(), Log.INFO);
            return false;
        }
        EventBus.requestEvents.tryEmit(new RemoteMessage(CommandType.MQTT, command));
        return true;
    }

    /** Applies a command on each registered web view that is the one showing. */
    public static void toWebViews(Object command) {
        for (Object registered : ConnectivityMonitor.entries) {
            if (!(registered instanceof CommandHandlerEntry)) {
                continue;
            }
            CommandHandlerEntry entry = (CommandHandlerEntry) registered;
            if (Boolean.TRUE.equals(entry.isCurrent.invoke())) {
                entry.handler.invoke(command);
            }
        }
    }
}
