/*
 * Process-wide MQTT state and operations, held in static fields with one instance as the lock.
 * initialize reads an MqttConfig and can build a client. connect builds the client if needed and
 * sends the connect with its restrictions and an optional will; the connected and disconnected
 * listeners wired in buildClient carry on from there. publish, subscribe and the three on*Message
 * handlers send and receive JSON on resolved topics, disconnect publishes a disconnecting event
 * before closing, and every step writes to a bounded in-memory log. requestCounter ties each
 * subscription to the client it was made for, so callbacks from a replaced client are dropped.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5ConnectBuilder;
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishBuilder;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5WillPublishBuilder;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;

/**
 * The app's one MQTT connection per process (HiveMQ MQTT client, MQTT 5), built from the mqtt.*
 * settings: connect, publish events, disconnect with a reason, and the MQTT log.
 */
public final class MqttManager {
    /**
     * Both names hold the one instance; its synchronized methods and the synchronized blocks in
     * the static methods all lock on it.
     */
    public static final MqttManager INSTANCE = new MqttManager();
    public static final MqttManager instance = INSTANCE;

    // Newest lines last; the MQTT log screen copies it under its lock.
    public static final ArrayDeque<MqttLogEntry> log = new ArrayDeque<>();
    /**
     * log drops its oldest entries beyond this count, so it holds at most the newest 500 lines.
     */
    private static final int LOG_LIMIT = 500;

    /**
     * Replaced as a whole by initialize; each reader takes one reference and uses it, which works
     * because the snapshot's fields are final.
     */
    public static volatile MqttConfig config;
    // The client built from config; activeClient names the same client for the lifecycle listeners.
    public static volatile ClientHolder client;
    /**
     * In the shown code only replaceClient writes client and activeClient, and it writes them
     * together.
     */
    public static volatile ClientHolder activeClient;
    // Set by disconnect: no reconnect until the next connect.
    public static final AtomicBoolean stopped = new AtomicBoolean(false);
    // True while a disconnect is in progress.
    public static final AtomicBoolean closing = new AtomicBoolean(false);
    // closing under the name MqttConnector and the MQTT service read: the stop in progress.
    public static final AtomicBoolean connecting = closing;
    // The connect attempt under way, or null; a disconnect of its client cancels it.
    public static volatile PendingConnection pendingConnection;
    // Where the manager's own coroutines run (background threads, one failure does not end the rest).
    public static final TaskScope scope = ContextScope.of(kotlinx.coroutines.Dispatchers.getIO());
    // Counts successful connections.
    public static final AtomicLong counter = new AtomicLong();
    // Counts the clients built; subscriptions carry the value of the client they belong to.
    public static final AtomicLong requestCounter = new AtomicLong();

    /**
     * The application context, set by initialize; it stays null until then, and onOptionsMessage
     * returns early while it is.
     */
    private static volatile Context appContext;

    // The stop request in progress, or null; its completion callback acts only while it is current.
    public static volatile CredentialRequest activeRequest;

    // The Home Assistant session MqttConnector set up for the newest connection, or null.
    public static volatile SubscriptionStore store;

    // Where the Home Assistant sessions' work runs.
    public static final CoroutineScope connectivity = ContextScope.of(kotlinx.coroutines.Dispatchers.getIO());

    private MqttManager() {
    }

    /**
     * Reads the settings into config. With buildClient the client is (re)built from it at once;
     * otherwise connect builds it when first needed.
     */
    public synchronized void initialize(Context context, boolean buildClient) {
        // The application context is kept rather than the caller's, so a static field never holds
        // an activity.
        appContext = context.getApplicationContext();
        config = new MqttConfig(appContext);
        if (buildClient) {
            // No client without a server host: the HiveMQ builder refuses an empty one.
            replaceClient(config.serverHost.isEmpty() ? null : buildClient(config));
        }
    }

    /**
     * Connects the client unless MQTT is disabled or it is already connected or connecting.
     * onConnected runs once connected, onError gets the failure message.
     */
    public void connect(Context context, Action onConnected, CallbackConsumer onError) {
        Context app = context.getApplicationContext();
        // The enabled flag is read fresh from settings rather than from config, so disabling takes
        // effect even before the next initialize.
        if (!new ConfigSource(app).isMqttEnabled()) {
            if (onError != null) {
                onError.invoke("MQTT is disabled.");
            }
            return;
        }
        ClientHolder holder;
        synchronized (this) {
            // A first connect without initialize reads the settings but builds no client; the
            // lines below build it.
            if (config == null) {
                initialize(app, false);
            }
            holder = client;
            // With no client and an empty host, onError gets a message and nothing is built; an
            // existing client is reused whatever config now says.
            if (holder == null && config.serverHost.isEmpty()) {
                if (onError != null) {
                    onError.invoke("No MQTT server host.");
                }
                return;
            }
            if (holder == null) {
                holder = buildClient(config);
                replaceClient(holder);
            }
            // Any state other than DISCONNECTED means a connect is under way or done. Only
            // CONNECTED runs onConnected at once; a client that is still connecting gets no
            // callback from this call.
            ConnectionState state = holder.getState();
            if (state != ConnectionState.DISCONNECTED) {
                if (state == ConnectionState.CONNECTED && onConnected != null) {
                    onConnected.invoke();
                }
                return;
            }
            // Cleared inside the lock, so a disconnect made before this call no longer marks the
            // session as stopped.
            stopped.set(false);
        }
        // The send below runs outside the lock. The options come from the holder's own config,
        // which may be older than config.
        ClientHolder connectingClient = holder;
        MqttConfig cfg = holder.config;
        Mqtt5ConnectBuilder.Send<CompletableFuture<Mqtt5ConnAck>> connect = holder.client.connectWith()
                .keepAlive(cfg.keepAlive)
                .restrictions()
                .requestResponseInformation(cfg.requestResponseInformation)
                .sendMaximumPacketSize(cfg.sendMaximumPacketSize)
                .topicAliasMaximum(cfg.topicAliasMaximum)
                .applyRestrictions();
        // The will topic's variables are filled with the username and installation id; a blank
        // result sends no will.
        String willTopic = resolveTopic(cfg.willTopic, cfg.username, cfg.identifier);
        if (willTopic != null && !willTopic.trim().isEmpty()) {
            Mqtt5WillPublishBuilder.Nested.Complete<? extends Mqtt5ConnectBuilder.Send<CompletableFuture<Mqtt5ConnAck>>> will =
                    connect.willPublish().topic(willTopic)
                            .payload(cfg.willPayload.getBytes(StandardCharsets.UTF_8))
                            .qos(toMqttQos(cfg.willQos))
                            .retain(cfg.willRetain)
                            .delayInterval(cfg.willDelayInterval);
            // An expiry of 0 is left off the will, which MQTT 5 treats as no expiry.
            if (cfg.willMessageExpiryInterval > 0) {
                will = will.messageExpiryInterval(cfg.willMessageExpiryInterval);
            }
            connect = will.applyWillPublish();
        }
        // Once connected, LockTaskComposable's connect callback subscribes (ReceiverRegistration kind 18).
        LockTaskComposable done = new LockTaskComposable(connectingClient, onConnected, onError, app, (byte) 12);
        // On failure, whenComplete passes a null ack, so done gets a null token plus the error; on
        // success, it gets the wrapped ConnAck and a null error.
        connect.send()
                .whenComplete((ack, error) -> done.invoke(ack == null ? null : new MqttToken(ack), error));
    }

    /**
     * Publishes an event on the event topic; onDone, if given, gets null or the failure.
     */
    public CompletableFuture<?> publish(ClientHolder holder, OutboundEventMessage event, CallbackConsumer onDone) {
        // When the session belongs to this client, the session's status follows the event before
        // the event is published.
        SubscriptionStore session = store;
        if (session != null && session.client == holder) {
            follow(event);
        }
        MqttConfig cfg = holder.config;
        String topic = resolveTopic(cfg.eventTopic, cfg.username, cfg.identifier);
        // Blank means blank after resolving. Example: a template of only ${USERNAME} with an empty
        // username publishes nothing.
        if (topic == null || topic.trim().isEmpty()) {
            // No event topic: nothing is published.
            if (onDone != null) {
                onDone.invoke(null);
            }
            return CompletableFuture.completedFuture(null);
        }
        CompletableFuture<?> sent = holder.client.publishWith()
                .topic(topic)
                .payload(event.toJson().toString().getBytes(StandardCharsets.UTF_8))
                .qos(toMqttQos(cfg.eventQos))
                .send();
        // The returned future comes from whenComplete, so it completes only after onDone has run.
        // A failure is logged and also handed to onDone.
        return sent.whenComplete((result, error) -> {
            if (error != null) {
                log("publish failed", event.eventType() + ": " + error.getMessage(), Log.INFO);
            }
            if (onDone != null) {
                onDone.invoke(error);
            }
        });
    }

    /** The Home Assistant status follows a change of the kiosk (SuspendActionRunner 2). */
    public static void follow(KioskMessage message) {
        // store is read once into a local, so a concurrent change cannot split the null check from
        // the use.
        SubscriptionStore session = store;
        if (session != null) {
            fv1.b0(session.scope, null, new SuspendActionRunner(message, session, null, (byte) 2), 3);
        }
    }

    /**
     * Closes the connection for the given reason: the disconnecting event goes out first while
     * connected, and no reconnect follows. A call while a stop is in progress adds nothing.
     */
    public static void disconnect(DisconnectReason reason) {
        ClientHolder holder;
        synchronized (INSTANCE) {
            holder = client;
            // No client means there is nothing to stop, and stopped is not set in that case.
            if (holder == null) {
                return;
            }
            // stopped is set even when another stop is in progress, so no reconnect follows either
            // call.
            stopped.set(true);
            // A stop already in progress stands for this one.
            if (!closing.compareAndSet(false, true)) {
                return;
            }
        }
        CompletableFuture<?> before;
        // The state is read outside the lock. Only a connected client gets the disconnecting
        // event; any other state goes straight to the close.
        if (holder.getState() == ConnectionState.CONNECTED) {
            MqttConfig cfg = holder.config;
            // The stop request: after the disconnecting event, DispatchingComposable kind 12
            // publishes the session's retained "offline", lets the request go and completes the reporter.
            CredentialRequest request = new CredentialRequest(null, (Integer) null);
            request.client = holder;
            synchronized (INSTANCE) {
                // Stored under the lock, so release and cancelPending compare against the current
                // request.
                activeRequest = request;
            }
            // reported completes once reporter finishes, whatever the cause, so the close waits
            // for the event path to end even when it fails.
            PendingReport reporter = new PendingReport(EmptyContext.INSTANCE, true);
            CompletableFuture<Object> reported = new CompletableFuture<>();
            reporter.invokeOnCompletion(cause -> {
                reported.complete(null);
                return kotlin.Unit.INSTANCE;
            });
            DispatchingComposable afterEvent = new DispatchingComposable(request, reporter, holder, (byte) 12);
            // The event carries a fresh message id and the reason. Its outcome, success or
            // failure, goes on to afterEvent as the error argument.
            INSTANCE.publish(holder, new OutboundDisconnectingEvent(ClientIdProvider.generate(), cfg.username, cfg.identifier, reason),
                    new CallbackConsumer() {
                        @Override
                        public Object invoke(Object error) {
                            return afterEvent.invoke(null, error);
                        }
                    });
            before = reported;
        } else {
            // When the client is not connected, the close follows at once.
            before = CompletableFuture.completedFuture(null);
        }
        // ComposeContentFactory 18 completes the signal: with the failure while the client is still connected.
        CompletionSignal signal = new CompletionSignal();
        ComposeContentFactory completed = new ComposeContentFactory(signal, holder, (byte) 18);
        // handle swallows any failure of the event path, so the MQTT disconnect is still sent; a
        // client that is already DISCONNECTED skips it.
        before.handle((result, error) -> null)
                .thenCompose(ignored -> holder.getState() == ConnectionState.DISCONNECTED
                        ? CompletableFuture.completedFuture(null) : holder.client.disconnect())
                .whenComplete((result, error) -> completed.invoke(null, error));
        // closing is cleared only when the signal completes, so a disconnect called before then
        // returns early.
        signal.whenComplete((result, error) -> {
                    closing.set(false);
                    log("disconnect", "reason: " + reason + (error == null ? "" : "\nerror: " + error.getMessage()), Log.INFO);
                });
    }

    // The client while it is connected, else null.
    public static ClientHolder currentClient() {
        ClientHolder holder = client;
        // Reads client once, so the null check and the state check see the same holder.
        return holder != null && holder.getState() == ConnectionState.CONNECTED ? holder : null;
    }

    public static ClientHolder activeClient() {
        return currentClient();
    }

    // level is an android.util.Log priority.
    public static void log(String title, String message, int level) {
        // Goes to logcat first, outside the lock; the in-memory copy is appended under the log's
        // monitor, which readers also take.
        Log.println(level, MqttManager.class.getSimpleName(), title + ": " + message);
        synchronized (log) {
            log.addLast(new MqttLogEntry(System.currentTimeMillis(), title, message == null ? "" : message));
            // Example: with 500 entries, adding one makes 501, and the loop drops the oldest to
            // get back to 500.
            while (log.size() > LOG_LIMIT) {
                log.removeFirst();
            }
        }
    }

    // Fills ${USERNAME} and ${APP_INSTANCE_ID} into a topic or client id template.
    public static String resolveTopic(String template, String username, String appInstanceId) {
        // A null template gives null, which callers treat like a blank topic; a null username or
        // id becomes empty text.
        if (template == null) {
            return null;
        }
        // Example: ${USERNAME}/status with username kiosk gives kiosk/status; any other ${...}
        // variable stays as written.
        return template.replace("${USERNAME}", username == null ? "" : username)
                .replace("${APP_INSTANCE_ID}", appInstanceId == null ? "" : appInstanceId);
    }

    /**
     * Swaps in a new holder, possibly null, as the current client.
     */
    private static void replaceClient(ClientHolder holder) {
        ClientHolder old = client;
        // Incremented even when holder is null or unchanged, so subscription callbacks made with
        // the old value stop delivering.
        requestCounter.incrementAndGet();
        client = holder;
        activeClient = holder;
        // Only a holder that differs from the new one is retired and, unless it is already
        // DISCONNECTED, disconnected without waiting.
        if (old != null && old != holder) {
            old.retired.f(null);
            if (old.getState() != ConnectionState.DISCONNECTED) {
                old.client.disconnect();
            }
        }
    }

    /**
     * Builds a holder and its client from cfg but does not connect; the listeners added here act
     * on later connects.
     */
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
        // Example: a connectTimeout of 10 sets both the socket and the MQTT connect timeout to 10
        // seconds, while 0 keeps the library defaults.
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
        // Auth is sent only with a username: a password without a username is not sent, and an
        // empty password sends the username alone.
        if (hasUser && hasPassword) {
            builder = builder.simpleAuth().username(user)
                    .password(password.getBytes(StandardCharsets.UTF_8)).applySimpleAuth();
        } else if (hasUser) {
            builder = builder.simpleAuth().username(user).applySimpleAuth();
        }
        // The connected listener sets up the Home Assistant session and publishes the connected
        // event; the disconnected listener decides on reconnecting (after 3 s, or at once when the
        // client is replaced).
        ObjectRef ref = new ObjectRef();
        PendingResult retired = new PendingResult();
        // connector and reconnector share ref, which is set to the built holder below; a connect,
        // and so any listener call, can only happen after the holder is returned.
        MqttConnector connector = new MqttConnector(ref, appContext);
        MqttReconnector reconnector = new MqttReconnector(ref, appContext, retired);
        // The connected listener passes the connected client's raw client identifier on to
        // connector.connect.
        builder = builder
                .addConnectedListener(context -> connector.connect(new ConnectRequest(new ConnectAttempt(
                        ((com.hivemq.client.internal.mqtt.MqttClientConfig) context.getClientConfig()).getRawClientIdentifier()))))
                .addDisconnectedListener(context -> {
                    DisconnectContext disconnected = new DisconnectContext(context);
                    reconnector.onDisconnected(disconnected);
                    disconnected.finish();
                });
        // buildAsync gives the async MQTT 5 client. The holder keeps the config it was built from,
        // and connect, publish and subscribe read that config later.
        ClientHolder built = new ClientHolder(builder.buildAsync(), cfg);
        built.retired = retired;
        ref.element = built;
        return built;
    }

    private static MqttQos toMqttQos(QosLevel level) {
        // Null maps to AT_MOST_ONCE here, unlike the settings default of AT_LEAST_ONCE; the enum's
        // code goes to MqttQos.fromCode.
        return MqttQos.fromCode((level == null ? QosLevel.AT_MOST_ONCE : level).code);
    }
    // The state of the current client, DISCONNECTED without one.
    public static ConnectionState connectionState() {
        ClientHolder holder = client;
        return holder == null ? ConnectionState.DISCONNECTED : holder.getState();
    }

    // A topic template with its variables left empty.
    public static String resolveTopic(String template, EmptyVariables variables) {
        return resolveTopic(template, null, null);
    }

    // A topic template as shown in settings, resolved the way the options say.
    public static String validateInput(String template, ValidationOptions options) {
        return resolveTopic(template, EmptyVariables.INSTANCE);
    }

    /**
     * Subscribes the client to a topic (its ${...} variables filled in); each message goes to
     * onMessage as (MessageHandle, payload text) while the client is still the one that
     * requestId was taken for. A blank topic subscribes nothing.
     */
    public static void subscribe(MqttClientHandle handle, long requestId, String topic, QosLevel qos,
                                 RetainHandling retainHandling, boolean retainAsPublished, Function2 onMessage) {
        ClientHolder holder = (ClientHolder) handle;
        // The filter is resolved with this holder's own config, so its variables match the client
        // that subscribes.
        String filter = resolveTopic(topic, holder.config.username, holder.config.identifier);
        if (filter == null || filter.trim().isEmpty()) {
            return;
        }
        holder.client.subscribeWith()
                .topicFilter(filter)
                .qos(toMqttQos(qos))
                .retainHandling(Mqtt5RetainHandling.fromCode((retainHandling == null ? RetainHandling.SEND : retainHandling).code))
                .retainAsPublished(retainAsPublished)
                .callback(publish -> {
                    // requestId must equal requestCounter. After any replaceClient the counter has
                    // moved on, so a leftover subscription of an old client drops its messages.
                    if (requestCounter.get() != requestId) {
                        return;
                    }
                    MessageHandle message = MessageHandle.of(publish);
                    try {
                        onMessage.invoke(message, message.payload());
                    } catch (RuntimeException e) {
                        log("message failed", message.topic + ": " + e.getMessage(), Log.INFO);
                    }
                })
                .send()
                .whenComplete((ack, error) -> {
                    // For the caller, subscribe is fire-and-forget; its outcome only reaches the
                    // log.
                    if (error != null) {
                        log("subscribe failed", filter + ": " + error.getMessage(), Log.INFO);
                    } else {
                        log("subscribed", filter, Log.INFO);
                    }
                });
    }

    /**
     * A command: {"command": ..., "targetInstances": [...], "data": {...}}. One for this instance
     * is decoded and dispatched (RemoteCommandRouter).
     */
    public static void onPrimaryMessage(DeliveryQos delivery, String payload) {
        MessageHandle message = (MessageHandle) delivery;
        // Drops payloads that are not JSON objects or that target other instances; a missing or
        // empty command is ignored without being marked handled.
        JSONObject json = parseFor(message, payload, "command");
        if (json == null || json.optString("command", "").isEmpty()) {
            return;
        }
        // handled is set before routing, so the message counts as taken even if routing fails.
        message.handled = true;
        log("command", json.optString("command"), Log.INFO);
        // The whole payload, not the parsed object, goes to the router.
        RemoteCommandRouter.route(appContext, payload);
    }

    /**
     * A settings update: {"targetInstances": [...], "showToast": ..., "data": {"settings": {key: value}}}.
     * One for this instance is decoded into an InboundSettingsMessage and goes on the command stream,
     * whose collectors apply it.
     */
    public static void onSecondaryMessage(DeliveryQos delivery, String payload) {
        MessageHandle message = (MessageHandle) delivery;
        JSONObject json = parseFor(message, payload, "settings");
        if (json == null) {
            return;
        }
        message.handled = true;
        JSONObject data = json.optJSONObject("data");
        // A missing data object gives an empty SettingsUpdateData; otherwise only data is decoded,
        // while showToast comes from the top level and defaults to true.
        SettingsUpdateData update = data == null ? new SettingsUpdateData()
                : (SettingsUpdateData) RemoteCommandRouter.JSON.decodeFromString(SettingsUpdateDataSerializer.INSTANCE, data.toString());
        // tryEmit never suspends, and its returned flag is not checked here.
        CommandRegistry.dispatches.tryEmit(new CommandDispatch(CommandType.MQTT,
                new InboundSettingsMessage(json.optBoolean("showToast", true), update)));
    }

    /**
     * A request: {"command": "get_status" | "get_settings" | ..., "messageId": ...}. The answer goes
     * to the request's MQTT 5 response topic, else the Home Assistant response topic of that
     * request, else the configured response topic.
     */
    public static void onOptionsMessage(DeliveryQos delivery, String payload, TopicSet topics) {
        MessageHandle message = (MessageHandle) delivery;
        JSONObject json = parseFor(message, payload, "request");
        if (json == null) {
            return;
        }
        String command = json.optString("command", "");
        if (command.isEmpty()) {
            return;
        }
        // Marked handled before the client check, so a request that arrives while disconnected is
        // taken but not answered.
        message.handled = true;
        ClientHolder holder = currentClient();
        Context context = appContext;
        if (holder == null || context == null) {
            return;
        }
        String topic = message.responseTopic;
        if (topic == null && topics != null) {
            topic = topics.responseTopic(command);
        }
        // The configured topic is read fresh, with the same variables filled in as in other
        // topics; an empty setting leaves the topic empty, and the request then goes unanswered.
        if (topic == null) {
            topic = resolveTopic(new ConfigSource(context).readString("mqtt.publish.response.topic", ""),
                    holder.config.username, holder.config.identifier);
        }
        JSONObject response = new JSONObject();
        try {
            // Example: get_status gives the responseType status; a command without the get_ prefix
            // is used as it is.
            response.put("responseType", command.startsWith("get_") ? command.substring(4) : command);
            response.put("messageId", ClientIdProvider.generate());
            response.put("username", holder.config.username);
            response.put("appInstanceId", holder.config.identifier);
            // opt gives null for a missing messageId, and JSONObject.put with null removes the
            // key, so requestMessageId is then left out.
            response.put("requestMessageId", json.opt("messageId"));
            // Correlation data is decoded as UTF-8 text; with none, the field is an explicit JSON
            // null.
            response.put("correlationData", message.correlationData == null ? JSONObject.NULL
                    : new String(message.correlationData, StandardCharsets.UTF_8));
            response.put("updatedAt", System.currentTimeMillis());
            JSONObject data = responseData(context, command);
            // Only get_status, get_settings and get_system_info have data built here. The two
            // package requests are decoded and forwarded, and anything else is logged and dropped.
            if (data == null) {
                // The package requests are decoded onto the request stream, which the kiosk
                // activity (MqttEventHandler kind 0) or the MQTT service answers.
                KSerializer serializer = command.equals("get_launchable_packages") ? InboundLaunchablePackagesRequestSerializer.INSTANCE
                        : command.equals("get_lock_task_packages") ? LockTaskPackagesConfig.Companion.serializer() : null;
                if (serializer == null) {
                    log("request ignored", command, Log.INFO);
                    return;
                }
                ProviderSettings request = (ProviderSettings) RemoteCommandRouter.JSON.decodeFromString(serializer, payload);
                // The chosen response topic and the correlation text are set on the decoded
                // request, so whoever answers it can reply to the same place.
                request.setEndpoint(topic);
                if (message.correlationData != null) {
                    request.setLabel(new String(message.correlationData, StandardCharsets.UTF_8));
                }
                EventBus.commandEvents.tryEmit(new CommandDispatch(CommandType.MQTT, request));
                return;
            }
            response.put("data", data);
        } catch (JSONException e) {
            log("request failed", e.getMessage(), Log.INFO);
            return;
        }
        // Reached only once data is built; a null or empty topic means nothing is sent.
        if (topic == null || topic.isEmpty()) {
            log("request", command + ": no response topic", Log.INFO);
            return;
        }
        // The response QoS is read from settings on each request, and is AT_LEAST_ONCE if unset or
        // unknown.
        Mqtt5PublishBuilder.Send.Complete<CompletableFuture<com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishResult>> publish =
                holder.client.publishWith()
                        .topic(topic)
                        .payload(response.toString().getBytes(StandardCharsets.UTF_8))
                        .qos(toMqttQos(qos(context, "mqtt.publish.response.qos")));
        // Correlation data is echoed back as the same bytes, as MQTT 5 request and response
        // expects.
        if (message.correlationData != null) {
            publish = publish.correlationData(message.correlationData);
        }
        String target = topic;
        publish.send().whenComplete((result, error) ->
                log(error == null ? "response" : "response failed", command + " -> " + target
                        + (error == null ? "" : ": " + error.getMessage()), Log.INFO));
    }

    // The answer's data for the requests answered here; null for the rest.
    private static JSONObject responseData(Context context, String command) throws JSONException {
        switch (command) {
            case "get_status": {
                // The status the kiosk's messages keep (the page shown, the lock, the screen).
                SubscriptionStore session = store;
                // A live session reports the status it keeps; without one, the status is built
                // from the device directly.
                return new JSONObject(RemoteCommandRouter.JSON.encodeToString(KioskStatusSerializer.INSTANCE,
                        session != null ? session.currentStatus() : MobileApi.buildDeviceStatus(context)));
            }
            case "get_settings": {
                // The settings as the settings message carries them (SettingsUpdateData), passwords left out.
                java.util.Map<String, JsonElement> settings = new java.util.LinkedHashMap<>();
                // Every stored preference becomes a JSON primitive by its Java type. Keys ending
                // in password are skipped, so mqtt.connection.password is not included.
                for (java.util.Map.Entry<String, ?> entry : context.getSharedPreferences(ConfigSource.PREFS_NAME, Context.MODE_PRIVATE).getAll().entrySet()) {
                    Object value = entry.getValue();
                    if (!entry.getKey().endsWith("password")) {
                        // Example: true stays a boolean and 30 a number, and any other value, such
                        // as a string set, becomes its String.valueOf text.
                        settings.put(entry.getKey(), value instanceof Boolean ? JsonPrimitives.ofBoolean((Boolean) value)
                                : value instanceof Number ? JsonPrimitives.ofNumber((Number) value) : JsonPrimitives.of(String.valueOf(value)));
                    }
                }
                return new JSONObject(RemoteCommandRouter.JSON.encodeToString(SettingsUpdateDataSerializer.INSTANCE,
                        new SettingsUpdateData(1, new JsonObject(settings))));
            }
            case "get_system_info":
                return new JSONObject(RemoteCommandRouter.JSON.encodeToString(ResponseDataSerializer.INSTANCE,
                        new ResponseData(deviceInfo(context))));
            default:
                return null;
        }
    }

    // The running device's details: screen, memory, storage, locale, WebView and ABIs.
    private static SystemDeviceInfo deviceInfo(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
        ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        android.os.StatFs storage = new android.os.StatFs(android.os.Environment.getDataDirectory().getPath());
        android.content.pm.PackageInfo webView = android.webkit.WebView.getCurrentWebViewPackage();
        android.os.UserManager users = (android.os.UserManager) context.getSystemService(Context.USER_SERVICE);
        // The storage total is for the data partition, and the WebView version is empty when no
        // WebView package is found.
        return new SystemDeviceInfo(android.os.Build.VERSION.SDK_INT, webView == null ? "" : webView.versionName,
                metrics.widthPixels, metrics.heightPixels, metrics.density, users.isManagedProfile(),
                java.util.TimeZone.getDefault().getID(), java.util.Locale.getDefault().toLanguageTag(), memory.totalMem,
                storage.getTotalBytes(), android.os.Build.VERSION.SECURITY_PATCH,
                java.util.Arrays.asList(android.os.Build.SUPPORTED_ABIS),
                java.util.Arrays.asList(android.os.Build.SUPPORTED_32_BIT_ABIS),
                java.util.Arrays.asList(android.os.Build.SUPPORTED_64_BIT_ABIS));
    }

    // The payload as JSON when it is an object meant for this instance (no or empty targetInstances means all).
    private static JSONObject parseFor(MessageHandle message, String payload, String kind) {
        // A payload that is valid JSON but not an object, such as an array, also fails here and is
        // ignored.
        JSONObject json;
        try {
            json = new JSONObject(payload);
        } catch (JSONException e) {
            log(kind + " ignored", message.topic + ": not a JSON object", Log.INFO);
            return null;
        }
        JSONArray targets = json.optJSONArray("targetInstances");
        MqttConfig cfg = config;
        // Filtering happens only with a non-empty targetInstances array and a loaded config;
        // before initialize, every message counts as meant for this instance.
        if (targets != null && targets.length() > 0 && cfg != null) {
            boolean mine = false;
            for (int i = 0; i < targets.length(); i++) {
                // Example: targets [a, b] with identifier b set mine to true; matching is exact
                // and case-sensitive.
                mine |= cfg.identifier != null && cfg.identifier.equals(targets.optString(i));
            }
            if (!mine) {
                return null;
            }
        }
        return json;
    }

    private static QosLevel qos(Context context, String key) {
        try {
            // The same fallback as MqttConfig's qos, but read live from settings.
            return QosLevel.valueOf(new ConfigSource(context).readString(key, QosLevel.AT_LEAST_ONCE.name()));
        } catch (IllegalArgumentException e) {
            return QosLevel.AT_LEAST_ONCE;
        }
    }

    /** Completes a disconnect's signal: with null on success, else exceptionally with failure. */
    public void complete(CompletionSignal signal, Throwable failure) {
        if (failure == null) {
            signal.complete(null);
        } else {
            signal.completeExceptionally(failure);
        }
    }

    /** Lets go of the stop request once it is done (a newer request is left alone). */
    public synchronized void release(CredentialRequest request) {
        // The identity check keeps a late completion of an older stop from clearing a newer
        // request.
        if (activeRequest == request) {
            activeRequest = null;
        }
    }

    /**
     * A topic template with each ${NAME} of variables filled in; ${USERNAME} and
     * ${APP_INSTANCE_ID}, where variables lack them, are left empty as in resolveTopic.
     */
    public static String create(String template, java.util.Map variables) {
        String result = template;
        for (Object o : variables.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            // Example: {ROOM: hall} turns home/${ROOM}/${USERNAME} into home/hall/. USERNAME is
            // filled from the map if the map has it; otherwise it becomes empty.
            result = result.replace("${" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return resolveTopic(result, null, null);
    }

    /**
     * Publishes event on holder's event topic (the connected event, say); onDone as in publish.
     */
    public CompletableFuture<?> connect(ClientHolder holder, OutboundEventMessage event, CallbackConsumer onDone) {
        return publish(holder, event, onDone);
    }

    /**
     * A client connected while a stop request for it was pending: the stop goes ahead (the client
     * is disconnected) and the request is let go.
     */
    public void cancelPending(CredentialRequest request) {
        ClientHolder holder = request.client;
        // Released before the disconnect is sent, so a new stop can be recorded while this one
        // finishes.
        release(request);
        if (holder == null) {
            return;
        }
        // The disconnect's outcome is only logged, and nothing waits on it.
        holder.client.disconnect().whenComplete((result, error) ->
                log("connect cancelled", error == null ? "stop request pending" : error.getMessage(), Log.INFO));
    }
}
