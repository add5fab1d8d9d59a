/*
 * Runs a Home Assistant discovery session over an MQTT client. topicsFor derives the topics once
 * from the configured status topic. Every publishing path first checks them for null and checks
 * isEnabled, which turns false after cancel or once the connection stops being current. Payloads
 * go through send, which publishes at QoS 1 and records retained topics in preferences on success.
 * A settings listener debounces republishing through a coroutine, announce launches the discovery
 * sequence, update and refresh republish state or availability, and cancel stops the jobs and the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.hivemq.client.mqtt.datatypes.MqttQos;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * The Home Assistant discovery session of one connected client (MqttConnector builds it on each
 * connection and MqttManager.store holds the current one). It announces the kiosk as a device
 * (discovery config, availability, state), keeps the state fresh while the connection is current,
 * republishes it when a setting changes and re-announces after Home Assistant comes back online.
 * Every topic it publishes retained is remembered (prefs under key), so the next session can
 * clear the ones it no longer serves.
 */
public final class SubscriptionStore extends ClientSession {
    /**
     * One private preferences file, shared by every session, handed to ClientSession.
     */
    private static final String PREFS_NAME = "mqtt_home_assistant";

    public final Context context;
    public final MqttConfig config;
    public final HaDiscoveryTopics topics;
    // The remembered retained topics: prefs under key (guarded by LOCK).
    public final String key;
    // The user settings; a change republishes the state.
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    // Logs a failed publish or subscribe (topic, failure).
    public final Function2 onFailure;
    // The periodic state refresh (PeriodicActionCoroutine state 2).
    public StandaloneCoroutine job;
    private StandaloneCoroutine updateJob;
    private volatile boolean cancelled;

    public SubscriptionStore(Context context, ClientHolder client, MqttConfig config, CoroutineScope scope,
                             ConnectionCallback isCurrent, Function2 onFailure) {
        // topicsFor runs as an argument before any constructor body, so its one result reaches
        // both ClientSession and the topics field.
        this(context, client, config, scope, isCurrent, onFailure, topicsFor(context, config));
    }

    private SubscriptionStore(Context context, ClientHolder client, MqttConfig config, CoroutineScope scope,
                              ConnectionCallback isCurrent, Function2 onFailure, HaDiscoveryTopics topics) {
        super(client, topics, context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE), "discovery_config", scope);
        this.context = context;
        this.config = config;
        this.topics = topics;
        this.onFailure = onFailure;
        // Fixed name of the string set in prefs that remember maintains.
        this.key = "published_topics";
        this.preferences = context.getSharedPreferences("user_settings", Context.MODE_PRIVATE);
        this.enabledCheck = new Action() {
            @Override
            public Object invoke() {
                // Read on every call, so cancel or a newer connection silences the session at
                // once; a null or non-Boolean answer from isCurrent counts as false.
                return !cancelled && Boolean.TRUE.equals(isCurrent.invoke());
            }
        };
        this.enabled = enabledCheck;
        this.deviceInfo = context;
        // A settings change republishes the state a moment later (state 1), once per burst.
        this.listener = (sharedPreferences, changedKey) -> {
            if (!isEnabled()) {
                return;
            }
            // Cancelling the previous launch first leaves only the newest one running, so a burst
            // of changes publishes once. The field is read into a local so a concurrent
            // reassignment cannot change it between the null check and the cancel.
            StandaloneCoroutine pending = updateJob;
            if (pending != null) {
                pending.cancel(null);
            }
            updateJob = Equality.launch(this.scope, DispatcherProvider.dispatcher,
                    new PeriodicActionCoroutine(this, (Object) null, (byte) 1), 2);
        };
    }

    /**
     * The discovery topics of this kiosk, or null when no Home Assistant status topic is set or
     * the topics are invalid. The discovery prefix is the status topic's first level.
     */
    private static HaDiscoveryTopics topicsFor(Context context, MqttConfig config) {
        String statusTopic = new ConfigSource(context).homeAssistantStatusTopic();
        // A missing or blank status topic gives null topics, which makes every publish path in
        // this class do nothing.
        if (statusTopic == null || statusTopic.trim().isEmpty()) {
            return null;
        }
        int slash = statusTopic.indexOf('/');
        // For example, "ha/status" gives "ha", while "status" (no slash) and "/status" (leading
        // slash) both fall back to "homeassistant".
        String prefix = slash > 0 ? statusTopic.substring(0, slash) : "homeassistant";
        // A null or empty configured identifier falls back to the app instance id.
        String kioskId = config.identifier == null || config.identifier.isEmpty()
                ? new SystemSettingsStore(context).getAppInstanceId() : config.identifier;
        try {
            return new HaDiscoveryTopics(kioskId, prefix, statusTopic);
        } catch (RuntimeException e) {
            MqttManager.log("home assistant", "invalid topics: " + e.getMessage(), Log.INFO);
            return null;
        }
    }

    private boolean isEnabled() {
        return Boolean.TRUE.equals(enabledCheck.invoke());
    }

    /** Publishes payload on topic, retained with bit 4 of mask (the default); done hears true or false. */
    public static void publishWithDefaults(SubscriptionStore store, String topic, String payload,
                                           CallbackConsumer done, int mask) {
        // Always publishes retained, whatever mask holds.
        store.send(topic, payload, true, done);
    }

    private void send(String topic, String payload, boolean retain, CallbackConsumer done) {
        // The payload goes out as UTF-8 at QoS 1 through the client's asynchronous publish;
        // nothing here waits for the result.
        client.client.publishWith()
                .topic(topic)
                .payload(payload.getBytes(StandardCharsets.UTF_8))
                .qos(MqttQos.AT_LEAST_ONCE)
                .retain(retain)
                .send()
                .whenComplete((result, error) -> {
                    // A failure is only reported, never recorded. On success, a retained publish
                    // with an empty payload removes the topic from the remembered set, since under
                    // MQTT it clears the broker's retained message; any other payload adds the
                    // topic.
                    if (error != null) {
                        onFailure.invoke(topic, error);
                    } else if (retain) {
                        remember(topic, !payload.isEmpty());
                    }
                    if (done != null) {
                        // done receives true only when the publish completed without error, and
                        // done may be null.
                        done.invoke(error == null);
                    }
                });
    }

    // Adds topic to the remembered set, or drops it once it has been cleared.
    private void remember(String topic, boolean published) {
        synchronized (LOCK) {
            // Copied because the set returned by getStringSet must not be modified. LOCK stops two
            // completions from losing each other's update in this read-modify-write.
            Set<String> stored = new HashSet<>(prefs.getStringSet(key, SetDefaults.EMPTY_SET));
            // Writes only when add or remove actually changed the set, so repeats cost nothing.
            if (published ? stored.add(topic) : stored.remove(topic)) {
                prefs.edit().putStringSet(key, stored).apply();
            }
        }
    }

    /**
     * Publishes this session's current payload on topic when it serves it (availability, state,
     * settings); a topic it no longer serves stays cleared.
     */
    @Override
    public void publish(String topic, boolean retain) {
        String payload = payloadFor(topic);
        if (payload != null) {
            send(topic, payload, retain, null);
        }
    }

    private String payloadFor(String topic) {
        // A null topics or topic gives null, and the caller then sends nothing.
        if (topics == null || topic == null) {
            return null;
        }
        try {
            if (topic.equals(topics.availabilityTopic)) {
                return "online";
            }
            if (topic.equals(topics.stateTopic)) {
                return state().toString();
            }
            if (topic.equals(topics.settingsTopic)) {
                return settingsState().toString();
            }
        } catch (JSONException e) {
            // A JSONException while building either JSON payload is reported through onFailure and
            // yields null, so nothing is published for that topic.
            onFailure.invoke(topic, e);
        }
        return null;
    }

    // Home Assistant's device discovery: the device, its availability and state topics and its
    // entities: screen, lock, volume, last error, battery and URL (MqttDiscoveryConfigurator),
    // the commands that take one text (LambdaContinuation 21), the answers to requests (SwitchTask
    // 9) and the settings of app_restrictions.xml (MultiActionLambda 3).
    private JsonObjectValue discoveryConfig() {
        // Falls back to the device id when no device name is configured.
        String name = config.deviceName == null || config.deviceName.isEmpty() ? topics.deviceId : config.deviceName;
        // LinkedHashMap keeps insertion order, so the emitted JSON keys come out in the order
        // written here.
        java.util.Map<String, JsonElement> device = new java.util.LinkedHashMap<>();
        device.put("identifiers", new JsonArray(java.util.List.of(JsonPrimitives.ofString(topics.deviceId))));
        device.put("name", JsonPrimitives.ofString(name));
        device.put("manufacturer", JsonPrimitives.ofString(android.os.Build.MANUFACTURER));
        device.put("model", JsonPrimitives.ofString(android.os.Build.MODEL));
        java.util.Map<String, JsonElement> components = new java.util.LinkedHashMap<>();
        String[][] entities = {{"binary_sensor", "screen", "Screen"}, {"switch", "lock", "Lock"},
                {"number", "volume", "Volume"}, {"sensor", "error", "Last error"},
                {"sensor", "battery", "Battery"}, {"sensor", "url", "URL"}};
        // The row index becomes the configurator kind, so reordering rows changes which builder
        // each entity gets.
        for (int kind = 0; kind < entities.length; kind++) {
            String[] entity = entities[kind];
            addEntity(components, entity[0], entity[1], entity[2], new MqttDiscoveryConfigurator(topics, (byte) kind));
        }
        // Each command whose data is one text: go_to_url, launch_app, search, toast.
        String[][] commands = {{"go_to_url", "url", "Go to URL"}, {"launch_app", "packageName", "Launch app"},
                {"search", "query", "Search"}, {"toast", "message", "Toast"}};
        for (String[] command : commands) {
            addEntity(components, "text", command[0], command[2], new LambdaContinuation(topics, command[0], command[1], (byte) 21));
        }
        // Each key becomes both the entity suffix and the SwitchTask's command, and each value
        // becomes the entity's label.
        for (Object entry : HaDiscoveryTopics.commandLabels.entrySet()) {
            java.util.Map.Entry request = (java.util.Map.Entry) entry;
            String command = (String) request.getKey();
            addEntity(components, "sensor", command, (String) request.getValue(), new SwitchTask(topics, command, (byte) 9));
        }
        for (Object item : (java.util.List<?>) new ActionRunner(context, (byte) 2).a()) {
            SettingKey setting = (SettingKey) item;
            // Settings whose type has no platform are left out of discovery.
            String platform = settingPlatform(setting.valueType);
            if (platform != null) {
                // The value as the command template inserts it after the quoted key.
                String value = setting.valueType == 5 ? "value | int" : setting.valueType == 4 ? "value | from_json" : "value";
                // Dots become underscores in the suffix, so key a.b gives entity suffix a_b.
                addEntity(components, platform, setting.key.replace('.', '_'), setting.label,
                        new MultiActionLambda(topics, platform, value, setting, JsonPrimitives.quote(setting.key)));
            }
        }
        // All entities share the root's availability and state topics.
        java.util.Map<String, JsonElement> root = new java.util.LinkedHashMap<>();
        root.put("device", new JsonObject(device));
        root.put("availability_topic", JsonPrimitives.ofString(topics.availabilityTopic));
        root.put("state_topic", JsonPrimitives.ofString(topics.stateTopic));
        root.put("components", new JsonObject(components));
        return new JsonObjectValue(root);
    }

    private void addEntity(java.util.Map<String, JsonElement> components, String platform, String suffix, String name,
                           CallbackConsumer builder) {
        // Keyed by deviceId_suffix, so a later entity with the same suffix replaces an earlier
        // one; a setting whose key is lock would displace the Lock switch.
        components.put(topics.deviceId + "_" + suffix, topics.buildDiscoveryConfig(platform, suffix, name, builder));
    }

    // The Home Assistant platform of a restriction type: boolean, choice, multi-select, integer,
    // string; other types have none.
    private static String settingPlatform(int restrictionType) {
        // Types 4 and 6 both map to text; type 3 and any unknown type give null.
        switch (restrictionType) {
            case 1:
                return "switch";
            case 2:
                return "select";
            case 5:
                return "number";
            case 4:
            case 6:
                return "text";
            default:
                return null;
        }
    }

    // The settings as the settings entities (MultiActionLambda 3) read them: the stored values,
    // secret ones left out, and for each setting whether managed configuration fixes it.
    private JSONObject settingsState() throws JSONException {
        ConfigSource source = new ConfigSource(context);
        java.util.Map<String, ?> stored = preferences.getAll();
        JSONObject settings = new JSONObject();
        JSONObject managed = new JSONObject();
        for (Object item : (java.util.List<?>) new ActionRunner(context, (byte) 2).a()) {
            SettingKey setting = (SettingKey) item;
            // Every setting gets a managed entry, even one with no stored value or a secret one.
            managed.put(setting.key, source.isRestricted(setting.key));
            Object value = stored.get(setting.key);
            if (value != null && !setting.secret) {
                // JSONObject.wrap turns collections, such as string sets, into JSON arrays.
                settings.put(setting.key, JSONObject.wrap(value));
            }
        }
        // Result shape: {"settings": {...}, "managed": {...}}.
        return new JSONObject().put("settings", settings).put("managed", managed);
    }

    // The kiosk's status (KioskStatus) as the entities' templates read it.
    private JSONObject state() throws JSONException {
        return state(currentStatus());
    }

    /** The device's status, with what the kiosk's messages brought (page, lock, screen, volume) kept. */
    public KioskStatus currentStatus() {
        KioskStatus fresh = MobileApi.buildDeviceStatus(context);
        KioskStatus followed = status;
        // With no status from messages, the device's own status is used as is; otherwise the five
        // followed fields override the fresh copy.
        return followed == null ? fresh : KioskStatus.copy$default(fresh, followed.currentUrl, followed.isLocked,
                followed.lockStateType, followed.isDeviceInteractive, followed.mediaVolumePercentage, 0);
    }

    private static JSONObject state(KioskStatus status) throws JSONException {
        // Serialized to a string and parsed back so callers get a JSONObject; the parse is where a
        // JSONException can arise.
        return new JSONObject(RemoteCommandRouter.JSON.encodeToString(KioskStatusSerializer.INSTANCE, status));
    }

    /** The status last handed over (ScopeActionLambda case 5). */
    public KioskStatus lastState;

    public void applyState(KioskStatus state) {
        // Forwards to applyStatus, so it publishes rather than storing into lastState.
        applyStatus(state);
    }

    /** Publishes the status a kiosk message brought (SuspendActionRunner 2) on the state topic. */
    @Override
    public void applyStatus(KioskStatus updated) {
        if (topics != null && isEnabled()) {
            try {
                // Publishes the given status retained and as is, without merging it with
                // currentStatus.
                send(topics.stateTopic, state(updated).toString(), true, null);
            } catch (JSONException e) {
                onFailure.invoke(topics.stateTopic, e);
            }
        }
    }

    /** Announces the kiosk; its topics are subscribed once connected (ReceiverRegistration kind 18). */
    public void subscribeAll() {
        announce();
    }


    /**
     * The discovery config, retained (DispatchTask 9); once it is out it is stored and the
     * availability and state follow (PublishCallback 22).
     */
    public void publishDiscovery() {
        JsonObjectValue config = discoveryConfig();
        // isEnabled is sampled once here, and the same config object fills both config slots.
        new DispatchTask(this, topics, config, config, (byte) 9).invoke(isEnabled());
    }

    // The session's start: the discovery config (ScopeActionLambda case 4), then "online" and the
    // state (PublishTask 4).
    private void announce() {
        // With no topics or a disabled session, nothing is announced at all.
        if (topics == null || !isEnabled()) {
            return;
        }
        Equality.launch(scope, DispatcherProvider.dispatcher, new ScopeActionLambda(this, topics, null, (byte) 4), 2);
    }

    /** Stops the session: its jobs and its settings listener; nothing is published any more. */
    public void cancel() {
        // Set first so isEnabled turns false before anything is torn down, which silences the
        // listener, announce, update, refresh and applyStatus.
        cancelled = true;
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
        // Each job is read into a local once, so a concurrent reassignment cannot null it between
        // the check and the cancel.
        StandaloneCoroutine periodic = job;
        if (periodic != null) {
            periodic.cancel(null);
        }
        StandaloneCoroutine pending = updateJob;
        if (pending != null) {
            pending.cancel(null);
        }
        JobAlias reconnect = reconnectJob;
        if (reconnect != null) {
            reconnect.b(null);
        }
    }

    @Override
    public ZeroArgFunction getRunning() {
        // Each call returns a new Action that reads isEnabled live rather than a snapshot.
        return new Action() {
            @Override
            public Object invoke() {
                return isEnabled();
            }
        };
    }

    @Override
    public void onDelayElapsed() {
        // Once the delay passes, the whole announcement runs again.
        announce();
    }

    @Override
    public void update() {
        if (topics != null && isEnabled()) {
            // Refreshes state and settings; availability is left to refresh.
            publish(topics.stateTopic, true);
            publish(topics.settingsTopic, true);
        }
    }

    @Override
    public void refresh() {
        if (topics != null && isEnabled()) {
            // Only availability is republished here.
            publish(topics.availabilityTopic, true);
        }
    }
}
