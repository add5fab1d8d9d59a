/*
 * Handles a connect callback for the MQTT client held in a shared ObjectRef, using MqttManager's
 * static fields as shared state. The success path runs when that client is the active one, the
 * connecting flag is clear, and both the config and ConfigSource are enabled. It bumps a counter
 * and replaces MqttManager.store with a new SubscriptionStore. It publishes an empty payload to
 * each stored topic other than the discovery config topic and restarts discovery work. Then it
 * logs the client ID and sends a ConnectedEvent through MqttManager. Otherwise it cancels a
 * pending credential request for the same client or starts a fresh connect with default options.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.hivemq.client.internal.mqtt.datatypes.MqttClientIdentifierImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class MqttConnector {
    public final ObjectRef builder;
    public final Context context;

    public MqttConnector(ObjectRef objectRef, Context context) {
        this.builder = objectRef;
        this.context = context;
    }

    public void connect(ConnectRequest request) {
        ObjectRef ref = builder;
        Context ctx = this.context;
        Object obj = ref.element;
        // A null element means the client was never built, and the call fails here instead of
        // going on.
        if (obj == null) {
            Equality.throwUninitialized("builtClient");
            throw null;
        }
        ClientHolder client = (ClientHolder) obj;
        // A client that is no longer the active one skips the success path and falls through to
        // the cancel-or-reconnect code at the end.
        if (client == MqttManager.activeClient) {
            AtomicBoolean atom = MqttManager.connecting;
            if (!atom.get()) {
                MqttConfig config = MqttManager.config;
                if (config == null) {
                    Equality.throwUninitialized("config");
                    throw null;
                }
                if (config.enabled && new ConfigSource(ctx).isEnabled()) {
                    AtomicLong atom2 = MqttManager.counter;
                    // The incremented counter value is passed to the new ConnectionCallback
                    // together with this client.
                    long val = atom2.incrementAndGet();
                    SubscriptionStore store = MqttManager.store;
                    if (store != null) {
                        // The previous store is cancelled before a new one is built, and the new
                        // one only replaces it in MqttManager.store once its setup below is done.
                        store.cancel();
                    }
                    Context appCtx = ctx.getApplicationContext();
                    MqttConfig cfg = MqttManager.config;
                    if (cfg == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    CoroutineScope connState = MqttManager.connectivity;
                    ConnectionCallback callback = new ConnectionCallback(client, val, (byte) 1);
                    ErrorMapper wrapCall = new ErrorMapper((byte) 11);
                    SubscriptionStore subStore = new SubscriptionStore(appCtx, client, cfg, connState, callback, wrapCall);
                    Set set;
                    // The stored topic set is read under SubscriptionStore.LOCK and copied into a
                    // mutable set, so the loops below work on a snapshot. A missing preference
                    // entry yields the empty default set.
                    synchronized (SubscriptionStore.LOCK) {
                        SharedPreferences prefs = subStore.prefs;
                        String k = subStore.key;
                        Set set2 = SetDefaults.EMPTY_SET;
                        Set original = prefs.getStringSet(k, set2);
                        if (original == null) {
                            original = set2;
                        }
                        set = CollectionOps.toMutableSet(original);
                    }
                    // Collect the stored topics other than the discovery config topic
                    Iterator iter = ((Iterable) set).iterator();
                    ArrayList list = new ArrayList();
                    while (true) {
                        if (!iter.hasNext())
                            break;
                        Object e = iter.next();
                        String name = (String) e;
                        HaDiscoveryTopics topic = subStore.topics;
                        String topicType = topic != null ? topic.discoveryConfigTopic : null;
                        if (!Equality.objectEquals(name, topicType)) {
                            list.add(e);
                        }
                    }

                    // Publish an empty payload to each of them
                    Iterator iter2 = list.iterator();
                    while (true) {
                        if (!iter2.hasNext()) {
                            break;
                        }
                        Object e = iter2.next();
                        String topic2 = (String) e;
                        SwitchTask task = new SwitchTask(subStore, topic2, (byte) 10);
                        // Each kept topic gets an empty string payload and its own SwitchTask for
                        // this store and topic.
                        SubscriptionStore.publishWithDefaults(subStore, topic2, "", task, 4);
                    }

                    // With no discovery topics, this skips registering the preference listener,
                    // subscribing, and launching the PeriodicActionCoroutine whose job is kept in
                    // subStore.job.
                    if (subStore.topics != null) {
                        SharedPreferences prefs = subStore.preferences;
                        SharedPreferences.OnSharedPreferenceChangeListener l = subStore.listener;
                        prefs.registerOnSharedPreferenceChangeListener(l);
                        subStore.subscribeAll();
                        CoroutineScope holder = subStore.scope;
                        Dispatcher dispatcher = DefaultsHolder.DEFAULT_MODE;
                        subStore.job = Equality.launch(holder, DispatcherProvider.dispatcher, new PeriodicActionCoroutine(subStore, (Object) null, (byte) 2), 2);
                    }
                    // From here on, the next successful connect cancels this store at the top of
                    // this branch.
                    MqttManager.store = subStore;
                    MqttManager manager = MqttManager.instance;
                    ConnectAttempt attempt = request.state;
                    ConnectResult connectResult;
                    // The client's identifier: one the server is to assign maps to SUCCESS (none
                    // to show). Any other is wrapped, and requireNonNull throws if it is null.
                    if (attempt.state == MqttClientIdentifierImpl.REQUEST_CLIENT_IDENTIFIER_FROM_SERVER) {
                        connectResult = ConnectResult.SUCCESS;
                    } else {
                        MqttClientIdentifierImpl state = attempt.state;
                        connectResult = new ConnectResult(Objects.requireNonNull(state));
                    }
                    Object res = connectResult.value;
                    // A null client ID is logged as "Client ID: null".
                    MqttManager.log("connect success", "Client ID: " + String.valueOf(res == null ? null : res), 4);

                    Object companion = ConnectedEvent.Companion;
                    // The event carries a freshly generated client id, not the one logged above,
                    // plus the device name and id read again from config with the same null check.
                    String clientId = ClientIdProvider.generateClientId();
                    MqttConfig nameConfig = MqttManager.config;
                    if (nameConfig == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    String deviceName = nameConfig.deviceName;
                    MqttConfig idConfig = MqttManager.config;
                    if (idConfig == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    String deviceId = idConfig.deviceId;
                    ConnectedEvent evt = new ConnectedEvent(clientId, deviceName, deviceId, EnvironmentUtils.buildDeviceStatus(ctx));
                    // Returning here keeps the cancel-or-reconnect code below from running after a
                    // successful connect.
                    manager.connect(client, evt, null);
                    return;
                }
            }
        }
        // Reached when the client is not the active one, the connecting flag is set, or the config
        // or ConfigSource is disabled; a pending credential request for this same client is
        // cancelled instead of reconnecting.
        CredentialRequest pendingReq = MqttManager.activeRequest;
        if (pendingReq != null && (ClientHolder) pendingReq.client == client) {
            MqttManager.instance.cancelPending(pendingReq);
            return;
        }
        MqttManager clientHolder = MqttManager.instance;
        try {
            // A new connect starts with ConnectOptions.DEFAULT and gets a callback attached. Any
            // exception thrown here is logged and not rethrown.
            PendingResult pending = client.connect(ConnectOptions.DEFAULT);
            ErrorMapper throwingFun2 = new ErrorMapper((byte) 12);
            CallbackAdapter attachListener = new CallbackAdapter(throwingFun2, (byte) 9);

            pending.setCallback(null, attachListener);
        } catch (Exception e) {
            MqttManager.log(
                    "connect cancellation failed",
                    e.getMessage(),
                    4
            );
            Log.e(MqttManager.class.getSimpleName(), "Failed to cancel MQTT connection", e);
        }
    }
}
