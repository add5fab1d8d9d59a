package unnamed;

import android.content.Context;
import android.util.Log;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's one MQTT connection per process (HiveMQ MQTT client, MQTT 5), built from the mqtt.*
 * settings: connect, publish events, disconnect with a reason, and the MQTT log.
 */
public final class MqttManager {
    public static final MqttManager INSTANCE = new MqttManager();
    public static final MqttManager instance = INSTANCE;

    // Newest lines last; the MQTT log screen copies it under its lock.
    public static final ArrayDeque<MqttLogEntry> log = new ArrayDeque<>();
    private static final int LOG_LIMIT = 500;

    public static volatile MqttConfig config;
    // The client built from config; activeClient names the same client for the lifecycle listeners.
    public static volatile ClientHolder client;
    public static volatile ClientHolder activeClient;
    // Set by disconnect: no reconnect until the next connect.
    public static final AtomicBoolean stopped = new AtomicBoolean(false);
    // True while a disconnect is in progress.
    public static final AtomicBoolean closing = new AtomicBoolean(false);
    // True while a connect started by connect() is in progress.
    public static final AtomicBoolean connecting = new AtomicBoolean(false);
    // Counts successful connections.
    public static final AtomicLong counter = new AtomicLong();
    // Counts the clients built; subscriptions carry the value of the client they belong to.
    public static final AtomicLong requestCounter = new AtomicLong();

    private static volatile Context appContext;

    private MqttManager() {
    }

    /**
     * Reads the settings into config. With buildClient the client is (re)built from it at once;
     * otherwise connect builds it when first needed.
     */
    public synchronized void initialize(Context context, boolean buildClient) {
        appContext = context.getApplicationContext();
        config = new MqttConfig(appContext);
        if (buildClient) {
            replaceClient(buildClient(config));
        }
    }

    /**
     * Connects the client unless MQTT is disabled or it is already connected or connecting.
     * onConnected runs once connected, onError gets the failure message.
     */
    public void connect(Context context, Action onConnected, CallbackConsumer onError) {
        Context app = context.getApplicationContext();
        if (!new ConfigSource(app).isMqttEnabled()) {
            if (onError != null) {
                onError.invoke("MQTT is disabled.");
            }
            return;
        }
        ClientHolder holder;
        synchronized (this) {
            if (config == null) {
                initialize(app, false);
            }
            holder = client;
            if (holder == null) {
                holder = buildClient(config);
                replaceClient(holder);
            }
            ConnectionState state = holder.getState();
            if (state != ConnectionState.DISCONNECTED) {
                if (state == ConnectionState.CONNECTED && onConnected != null) {
                    onConnected.invoke();
                }
                return;
            }
            stopped.set(false);
            connecting.set(true);
        }
        ClientHolder connectingClient = holder;
        holder.client.connectWith()
                .keepAlive(holder.config.keepAlive)
                .send()
                .whenComplete((ack, error) -> {
                    connecting.set(false);
                    onConnectDone(app, connectingClient, onConnected, onError, error);
                });
    }

    private static void onConnectDone(Context context, ClientHolder holder, Action onConnected,
                                      CallbackConsumer onError, Throwable error) {
        if (error != null) {
            log("connect failed", error.getMessage(), Log.INFO);
            Log.e(MqttManager.class.getSimpleName(), "Failed to connect", error);
            if (onError != null) {
                onError.invoke(error.getMessage());
            }
            return;
        }
        // The client may have been replaced or MQTT turned off while connecting.
        if (new ConfigSource(context).isMqttEnabled() && currentClient() == holder) {
            if (onConnected != null) {
                onConnected.invoke();
            }
        } else if (onError != null) {
            onError.invoke("MQTT connection cancelled.");
        }
    }

    /**
     * Publishes an event on the event topic; onDone, if given, gets null or the failure.
     */
    public CompletableFuture<?> publish(ClientHolder holder, OutboundEventMessage event, CallbackConsumer onDone) {
        MqttConfig cfg = holder.config;
        String topic = resolveTopic(cfg.eventTopic, cfg.username, cfg.identifier);
        CompletableFuture<?> sent = holder.client.publishWith()
                .topic(topic)
                .payload(event.toJson().toString().getBytes(StandardCharsets.UTF_8))
                .qos(toMqttQos(cfg.eventQos))
                .send();
        return sent.whenComplete((result, error) -> {
            if (error != null) {
                log("publish failed", event.eventType() + ": " + error.getMessage(), Log.INFO);
            }
            if (onDone != null) {
                onDone.invoke(error);
            }
        });
    }

    /**
     * Closes the connection for the given reason: the disconnecting event goes out first while
     * connected, and no reconnect follows.
     */
    public static void disconnect(DisconnectReason reason) {
        ClientHolder holder;
        synchronized (INSTANCE) {
            holder = client;
            if (holder == null) {
                return;
            }
            stopped.set(true);
            closing.set(true);
        }
        CompletableFuture<?> before;
        if (holder.getState() == ConnectionState.CONNECTED) {
            MqttConfig cfg = holder.config;
            before = INSTANCE.publish(holder,
                    new OutboundDisconnectingEvent(ClientIdProvider.generate(), cfg.username, cfg.identifier, reason), null);
        } else {
            before = CompletableFuture.completedFuture(null);
        }
        before.handle((result, error) -> null)
                .thenCompose(ignored -> holder.getState() == ConnectionState.DISCONNECTED
                        ? CompletableFuture.completedFuture(null) : holder.client.disconnect())
                .whenComplete((result, error) -> {
                    closing.set(false);
                    log("disconnect", "reason: " + reason + (error == null ? "" : "\nerror: " + error.getMessage()), Log.INFO);
                });
    }

    // The client while it is connected, else null.
    public static ClientHolder currentClient() {
        ClientHolder holder = client;
        return holder != null && holder.getState() == ConnectionState.CONNECTED ? holder : null;
    }

    public static ClientHolder activeClient() {
        return currentClient();
    }

    // level is an android.util.Log priority.
    public static void log(String title, String message, int level) {
        Log.println(level, MqttManager.class.getSimpleName(), title + ": " + message);
        synchronized (log) {
            log.addLast(new MqttLogEntry(System.currentTimeMillis(), title, message == null ? "" : message));
            while (log.size() > LOG_LIMIT) {
                log.removeFirst();
            }
        }
    }

    // Fills ${USERNAME} and ${APP_INSTANCE_ID} into a topic or client id template.
    public static String resolveTopic(String template, String username, String appInstanceId) {
        if (template == null) {
            return null;
        }
        return template.replace("${USERNAME}", username == null ? "" : username)
                .replace("${APP_INSTANCE_ID}", appInstanceId == null ? "" : appInstanceId);
    }

    private static void replaceClient(ClientHolder holder) {
        ClientHolder old = client;
        requestCounter.incrementAndGet();
        client = holder;
        activeClient = holder;
        if (old != null && old != holder && old.getState() != ConnectionState.DISCONNECTED) {
            old.client.disconnect();
        }
    }

    private static ClientHolder buildClient(MqttConfig cfg) {
        Mqtt5ClientBuilder builder = com.hivemq.client.mqtt.MqttClient.builder()
                .useMqttVersion5()
                .identifier(cfg.connectionClientId == null ? "" : cfg.connectionClientId)
                .serverHost(cfg.serverHost)
                .serverPort(cfg.serverPort);
        String path = cfg.websocketServerPath;
        if (path != null && !path.trim().isEmpty()) {
            builder = builder.webSocketConfig().serverPath(path).applyWebSocketConfig();
        }
        if (cfg.connectTimeout > 0) {
            builder = builder.transportConfig()
                    .socketConnectTimeout(cfg.connectTimeout, TimeUnit.SECONDS)
                    .mqttConnectTimeout(cfg.connectTimeout, TimeUnit.SECONDS)
                    .applyTransportConfig();
        }
        String user = cfg.username;
        String password = cfg.connectionPassword;
        boolean hasUser = user != null && !user.isEmpty();
        boolean hasPassword = password != null && !password.isEmpty();
        if (hasUser && hasPassword) {
            builder = builder.simpleAuth().username(user)
                    .password(password.getBytes(StandardCharsets.UTF_8)).applySimpleAuth();
        } else if (hasUser) {
            builder = builder.simpleAuth().username(user).applySimpleAuth();
        }
        if (cfg.autoReconnect) {
            builder = builder.automaticReconnectWithDefaultConfig();
        }
        ClientHolder[] built = new ClientHolder[1];
        builder = builder
                .addConnectedListener(context -> {
                    counter.incrementAndGet();
                    log("connected", "Client ID: " + cfg.connectionClientId, Log.INFO);
                })
                .addDisconnectedListener(context -> onDisconnected(built[0], context));
        Mqtt5AsyncClient async = builder.buildAsync();
        built[0] = new ClientHolder(async, cfg);
        return built[0];
    }

    // A replaced client, a stopped manager or a user disconnect never reconnects.
    private static void onDisconnected(ClientHolder holder, MqttClientDisconnectedContext context) {
        MqttDisconnectSource source = context.getSource();
        boolean reconnect = holder == client && !stopped.get() && holder.config.autoReconnect
                && (!holder.config.reconnectUnlessUser || source != MqttDisconnectSource.USER);
        context.getReconnector().reconnect(reconnect);
        Throwable cause = context.getCause();
        log("disconnected", "source: " + source + "\nreconnect: " + reconnect + "\ncause: " + cause, Log.INFO);
    }

    private static MqttQos toMqttQos(QosLevel level) {
        return MqttQos.fromCode((level == null ? QosLevel.AT_MOST_ONCE : level).code);
    }
}
