/*
 * An immutable snapshot of the MQTT settings, taken in the constructor. Each field is read once
 * from ConfigSource and the installation id from SystemSettingsStore, and the
 * managed-configuration mqtt.* entries are copied into a map. MqttManager builds its client and
 * its connect, will and event options from one instance, so a settings change takes effect only
 * after a new MqttConfig is made. A QoS or retain-handling name that cannot be read falls back to
 * a default instead of failing.
 */
package unnamed;

import android.content.Context;

/**
 * A snapshot of the mqtt.* settings, read once through the settings store. Callers name the
 * username also clientId and deviceName, and the app instance id also password, identifier and
 * deviceId; each pair holds the same value. Topics keep their ${...} variables.
 */
public final class MqttConfig {
    public final boolean enabled;
    public final String serverHost;
    public final int serverPort;
    // Blank means plain MQTT over TCP, anything else MQTT over WebSocket on this path.
    public final String websocketServerPath;
    /**
     * The client identifier after its template variables are filled in; the default template is
     * wk-${APP_INSTANCE_ID}.
     */
    public final String connectionClientId;
    /**
     * Sent with the username when both are non-empty; when it is empty, only the username is used.
     */
    public final String connectionPassword;
    public final int keepAlive;
    /**
     * In seconds; 0 or less leaves the client's own connect timeouts in place.
     */
    public final int connectTimeout;
    public final boolean autoReconnect;
    // Reconnect on any disconnect that the user did not ask for.
    public final boolean reconnectUnlessUser;

    /**
     * Read once; it also fills ${USERNAME} in topics and is the simple-auth username.
     */
    public final String username;
    public final String clientId;
    public final String deviceName;
    public final String password;
    public final String identifier;
    public final String deviceId;

    // Command, settings and request subscriptions.
    public final String primaryTopic;
    /**
     * Each QoS falls back to AT_LEAST_ONCE, and each retain handling to SEND, when the stored name
     * is missing or is not an enum name.
     */
    public final QosLevel primaryQos;
    public final RetainHandling primaryRetainHandling;
    /**
     * Retain-as-published is fixed to false for all three subscriptions; no setting is read for
     * it.
     */
    public final boolean primaryRetainAsPublished;
    public final String secondaryTopic;
    public final QosLevel secondaryQos;
    public final RetainHandling secondaryRetainHandling;
    public final boolean secondaryRetainAsPublished;
    public final String tertiaryTopic;
    public final QosLevel tertiaryQos;
    public final RetainHandling tertiaryRetainHandling;
    public final boolean tertiaryRetainAsPublished;

    /**
     * Empty means no events are published; MqttManager.publish then completes at once.
     */
    public final String eventTopic;
    public final QosLevel eventQos;

    // The will message (none with a blank topic) and the connect restrictions.
    public final String willTopic;
    public final String willPayload;
    public final QosLevel willQos;
    public final boolean willRetain;
    /**
     * Both intervals read 0 when unset; an expiry of 0 leaves the will without a message expiry
     * interval.
     */
    public final int willDelayInterval;
    public final int willMessageExpiryInterval;
    public final boolean requestResponseInformation;
    public final int sendMaximumPacketSize;
    public final int topicAliasMaximum;
    // The mqtt.* values managed configuration fixed when this was read.
    public final java.util.Map<String, Object> managed;

    public MqttConfig(Context context) {
        ConfigSource settings = new ConfigSource(context);
        String appInstanceId = new SystemSettingsStore(context).getAppInstanceId();
        String user = settings.getUsername();

        this.enabled = settings.isMqttEnabled();
        this.serverHost = settings.mqttServerHost();
        this.serverPort = settings.serverPort();
        this.websocketServerPath = settings.websocketServerPath();
        this.connectionPassword = settings.readString("mqtt.connection.password", "");
        this.keepAlive = settings.keepAlive();
        this.connectTimeout = settings.connectTimeout();
        this.autoReconnect = settings.autoReconnect();
        // Always true; no setting is read for it.
        this.reconnectUnlessUser = true;

        this.username = user;
        this.clientId = user;
        this.deviceName = user;
        this.password = appInstanceId;
        this.identifier = appInstanceId;
        this.deviceId = appInstanceId;
        // Example: the template wk-${APP_INSTANCE_ID} with installation id abc gives wk-abc;
        // ${USERNAME} takes the username.
        this.connectionClientId = MqttManager.resolveTopic(settings.readString("mqtt.connection.client_id", "wk-${APP_INSTANCE_ID}"), user, appInstanceId);

        this.primaryTopic = settings.readString("mqtt.subscribe.command.topic", "");
        this.primaryQos = qos(settings, "mqtt.subscribe.command.qos");
        this.primaryRetainHandling = retainHandling(settings, "mqtt.subscribe.command.retain_handling");
        this.primaryRetainAsPublished = false;
        // The settings and request topics come from their own ConfigSource accessors rather than
        // from readString.
        this.secondaryTopic = settings.mqttSubscribeTopic();
        this.secondaryQos = qos(settings, "mqtt.subscribe.settings.qos");
        this.secondaryRetainHandling = retainHandling(settings, "mqtt.subscribe.settings.retain_handling");
        this.secondaryRetainAsPublished = false;
        this.tertiaryTopic = settings.subscribeRequestTopic();
        this.tertiaryQos = qos(settings, "mqtt.subscribe.request.qos");
        this.tertiaryRetainHandling = retainHandling(settings, "mqtt.subscribe.request.retain_handling");
        this.tertiaryRetainAsPublished = false;

        this.eventTopic = settings.readString("mqtt.publish.event.topic", "");
        this.eventQos = qos(settings, "mqtt.publish.event.qos");

        this.willTopic = settings.readString("mqtt.will.topic", "");
        this.willPayload = settings.readString("mqtt.will.payload", "");
        this.willQos = settings.willQos();
        this.willRetain = settings.willRetain();
        this.willDelayInterval = settings.readInt("mqtt.will.delay_interval", 0);
        this.willMessageExpiryInterval = settings.readInt("mqtt.will.message_expiry_interval", 0);
        this.requestResponseInformation = settings.requestResponseInformation();
        this.sendMaximumPacketSize = settings.sendMaximumPacketSize();
        this.topicAliasMaximum = settings.readInt("mqtt.restrictions.topic_alias_maximum", 0);
        // Copied last, so managed holds the restriction values as they were when this snapshot was
        // taken.
        this.managed = managed(context);
        }

    // The mqtt.* values managed configuration fixes now.
    public static java.util.Map<String, Object> managed(Context context) {
        // Only keys that start with mqtt. are kept, and each keeps the Bundle's own value object,
        // whatever its type.
        android.os.Bundle restrictions = ConfigSource.readRestrictions(context);
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        for (String key : restrictions.keySet()) {
            if (key.startsWith("mqtt.")) {
                values.put(key, restrictions.get(key));
            }
        }
        return values;
    }

    // Choices are stored under their enum name; anything else counts as the default.
    private static QosLevel qos(ConfigSource settings, String key) {
        try {
            // Example: a stored AT_MOST_ONCE gives that constant. A stored 1 or at_most_once is
            // not an enum name, so valueOf throws and AT_LEAST_ONCE is returned.
            return QosLevel.valueOf(settings.readString(key, QosLevel.AT_LEAST_ONCE.name()));
        } catch (IllegalArgumentException e) {
            return QosLevel.AT_LEAST_ONCE;
        }
    }

    private static RetainHandling retainHandling(ConfigSource settings, String key) {
        try {
            // Same rule as qos: only an exact RetainHandling name is accepted, and anything else
            // gives SEND.
            return RetainHandling.valueOf(settings.readString(key, RetainHandling.SEND.name()));
        } catch (IllegalArgumentException e) {
            return RetainHandling.SEND;
        }
    }
}
