/*
 * A single Action class that holds a kind byte and an untyped payload. run switches on kind, casts
 * the payload to the type that branch expects and carries out one of many unrelated operations.
 * Kinds 0 to 28 have their own branches, and any other value falls to the default branch. A
 * payload of the wrong type for its kind fails with ClassCastException, and checked exceptions
 * escape through sneakyThrow without being wrapped. unregister and attach both just call run, so
 * what they do depends on the stored kind.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import uk.belvetix.webviewkiosk.services.MqttForegroundService;

public final class ReceiverRegistration implements Action {

    /**
     * Selects the branch of run and is fixed at construction.
     */
    public final byte kind;
    public final Object payload;

    public ReceiverRegistration(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        try {
            switch (kind) {
                case 0: {
                    SharedFunctions.runFor((NodeGroup) this.payload);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    return ((StateOwner) this.payload).currentValue();
                }
                case 2: {
                    return SharedFunctions.fromArray((Object[]) this.payload);
                }
                case 3: {
                    // Kinds 3 and 4 return the payload itself once the cast succeeds.
                    return (CachedValue) this.payload;
                }
                case 4: {
                    return (StoredValue) this.payload;
                }
                case 5: {
                    // The callback is optional, and TRUE is returned whether or not it ran.
                    Action callback = ((CallbackOwner) this.payload).callback;
                    if (callback != null) {
                        callback.run();
                    }
                    return Boolean.TRUE;
                }
                case 6: {
                    RangeSource source = (RangeSource) this.payload;
                    // The payload is wrapped in a new state with an initial offset of 0.
                    return new OffsetState(source, 0.0F);
                }
                case 7: {
                    return ((Completer) this.payload).getResult();
                }
                case 8: {
                    // Returns the error's description, or null when the
                    // WEB_RESOURCE_ERROR_GET_DESCRIPTION feature is not reported as supported. The
                    // framework path uses the framework WebResourceError, converted from the
                    // boundary object's invocation handler on first use and cached in the wrapper.
                    // Otherwise the WebView boundary interface is used, converted from the
                    // framework error and cached the same way.
                    ResourceErrorWrapper error = (ResourceErrorWrapper) this.payload;
                    Object description = null;
                    if (WebFeatures.isFeatureSupported("WEB_RESOURCE_ERROR_GET_DESCRIPTION")) {
                        WebFeature feature = WebFeatures.ERROR_DESCRIPTION;
                        if (feature.isSupportedByFramework()) {
                            WebResourceError frameworkError = error.frameworkError;
                            if (frameworkError == null) {
                                ConverterHolder converter = WebViewGlue.CONVERTER;
                                InvocationHandler invocationHandler = Proxy.getInvocationHandler(error.boundaryError);
                                frameworkError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.impl)
                                        .convertWebResourceError(invocationHandler);
                                error.frameworkError = frameworkError;
                            }
                            description = frameworkError.getDescription();
                        } else {
                            if (!feature.isSupportedByWebView()) {
                                // The feature was reported as supported, but neither the framework
                                // nor the WebView supports it, so the call fails.
                                throw WebFeatures.unsupportedOperation();
                            }
                            WebResourceErrorBoundaryInterface boundaryError = error.boundaryError;
                            if (boundaryError == null) {
                                ConverterHolder converter = WebViewGlue.CONVERTER;
                                WebResourceError frameworkError = error.frameworkError;
                                boundaryError = (WebResourceErrorBoundaryInterface) BoundaryReflection.castToSuppLibClass(
                                        WebResourceErrorBoundaryInterface.class,
                                        ((WebkitToCompatConverterBoundaryInterface) converter.impl).convertWebResourceError(frameworkError));
                                error.boundaryError = boundaryError;
                            }
                            description = boundaryError.getDescription();
                        }
                    }
                    return description;
                }
                case 9: {
                    ((HttpAuthHandler) this.payload).cancel();
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    ((ClosableSource) this.payload).close();
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    FramedConnection connection = (FramedConnection) this.payload;
                    try {
                        // keeps the IOException handler valid when the call does not declare it
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        // A failed ping closes the connection, using PROTOCOL_ERROR for both error
                        // codes and the IOException as the cause.
                        StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    return ViewLookup.findFor((View) this.payload);
                }
                case 13: {
                    return JobLookup.jobOf(((TaskScope) this.payload).context());
                }
                case 14: {
                    Object service = ((View) ((TaggedHolder) this.payload).primary).getContext().getSystemService("input_method");
                    // This throws NullPointerException if the context returns no input method
                    // service.
                    service.getClass();
                    return (InputMethodManager) service;
                }
                case 15: {
                    InputTarget target = (InputTarget) this.payload;
                    // false makes a connection that is not a full editor.
                    return new BaseInputConnection(target.view, false);
                }
                case 16: {
                    Object received = ((ValueChannel) this.payload).poll();
                    // A ClosedMarker from poll becomes null; any other value is cast to
                    // ChannelItem.
                    return (ChannelItem) (!(received instanceof ClosedMarker) ? received : null);
                }
                case 17: {
                    return ((MqttForegroundService) this.payload).getState();
                }
                case 18: {
                    // Subscribes the client to the configured topics, all under one requestId read
                    // once from requestCounter. If the active connection has a TopicSet, mainTopic
                    // is subscribed with SEND, and each extra topic with DO_NOT_SEND and true. All
                    // of these use AT_LEAST_ONCE. The extra topics go through a Set, so duplicates
                    // among them are subscribed once.
                    QosLevel qos = QosLevel.AT_LEAST_ONCE;
                    MqttClientHandle client = (MqttClientHandle) this.payload;
                    long requestId = MqttManager.requestCounter.get();
                    ActiveConnection connection = MqttManager.store;
                    if (connection != null) {
                        TopicSet topics = connection.topics;
                        if (topics != null) {
                            MqttManager.subscribe(client, requestId, topics.mainTopic, qos, RetainHandling.SEND, false,
                                    new ClientTask(client, (byte) 16));
                            for (String topic : (Set<String>) SetUtils.setOf(
                                    new String[]{topics.firstExtraTopic, topics.secondExtraTopic, topics.thirdExtraTopic})) {
                                MqttManager.subscribe(client, requestId, topic, qos, RetainHandling.DO_NOT_SEND, true,
                                        new TopicTask(topic, topics, (byte) 19));
                            }
                        }
                    }
                    ActiveConnection currentConnection = MqttManager.store;
                    Set excludedTopics;
                    TopicSet currentTopics;
                    // The extra topics are read again from the store to build the set of topics to
                    // skip below; it is empty when there is no connection or no TopicSet.
                    if (currentConnection != null && (currentTopics = currentConnection.topics) != null) {
                        excludedTopics = SetUtils.setOf(
                                new String[]{currentTopics.firstExtraTopic, currentTopics.secondExtraTopic, currentTopics.thirdExtraTopic});
                    } else {
                        excludedTopics = null;
                    }
                    if (excludedTopics == null) {
                        excludedTopics = EmptySetValue.INSTANCE;
                    }
                    MqttConfig config = MqttManager.config;
                    // The configuration must be set before this kind runs; otherwise
                    // throwUninitialized stops it.
                    if (config == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    String primaryTopic = config.primaryTopic;
                    EmptyVariables noVariables = EmptyVariables.INSTANCE;
                    // The primary topic is subscribed with its own QoS, retain handling and
                    // retain-as-published flag only when its form resolved with no variables is
                    // not in excludedTopics. The check uses that resolved form, while subscribe
                    // receives the raw configured string.
                    if (!excludedTopics.contains(MqttManager.resolveTopic(primaryTopic, noVariables))) {
                        // MqttManager.config is read and null-checked again before each field
                        // read.
                        MqttConfig config1 = MqttManager.config;
                        if (config1 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        String topic = config1.primaryTopic;
                        MqttConfig config2 = MqttManager.config;
                        if (config2 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        QosLevel topicQos = config2.primaryQos;
                        MqttConfig config3 = MqttManager.config;
                        if (config3 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        RetainHandling retainHandling = config3.primaryRetainHandling;
                        MqttConfig config4 = MqttManager.config;
                        if (config4 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        // The tag given to TopicFilterTask (1, 2 or 3 below) tells the primary,
                        // secondary and tertiary subscriptions apart.
                        MqttManager.subscribe(client, requestId, topic, topicQos, retainHandling, config4.primaryRetainAsPublished,
                                new TopicFilterTask(excludedTopics, (byte) 1));
                    }
                    MqttConfig secondaryConfig = MqttManager.config;
                    if (secondaryConfig == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    // The secondary topic gets the same skip check and per-topic settings as the
                    // primary.
                    if (!excludedTopics.contains(MqttManager.resolveTopic(secondaryConfig.secondaryTopic, noVariables))) {
                        MqttConfig config2 = MqttManager.config;
                        if (config2 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        String topic = config2.secondaryTopic;
                        MqttConfig config3 = MqttManager.config;
                        if (config3 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        QosLevel topicQos = config3.secondaryQos;
                        MqttConfig config4 = MqttManager.config;
                        if (config4 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        RetainHandling retainHandling = config4.secondaryRetainHandling;
                        MqttConfig config5 = MqttManager.config;
                        if (config5 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        MqttManager.subscribe(client, requestId, topic, topicQos, retainHandling, config5.secondaryRetainAsPublished,
                                new TopicFilterTask(excludedTopics, (byte) 2));
                    }
                    MqttConfig tertiaryConfig = MqttManager.config;
                    if (tertiaryConfig == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    // The tertiary topic follows the same rule, with its own settings.
                    if (!excludedTopics.contains(MqttManager.resolveTopic(tertiaryConfig.tertiaryTopic, noVariables))) {
                        MqttConfig config3 = MqttManager.config;
                        if (config3 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        String topic = config3.tertiaryTopic;
                        MqttConfig config4 = MqttManager.config;
                        if (config4 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        QosLevel topicQos = config4.tertiaryQos;
                        MqttConfig config5 = MqttManager.config;
                        if (config5 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        RetainHandling retainHandling = config5.tertiaryRetainHandling;
                        MqttConfig config6 = MqttManager.config;
                        if (config6 == null) {
                            Equality.throwUninitialized("config");
                            throw null;
                        }
                        MqttManager.subscribe(client, requestId, topic, topicQos, retainHandling, config6.tertiaryRetainAsPublished,
                                new TopicFilterTask(excludedTopics, (byte) 3));
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    Object handle = null;
                    // Returns the entry's SavedStateHandle. The entry must already be added to the
                    // back stack and its lifecycle must not be DESTROYED; otherwise
                    // Errors.illegalState is called. The handle comes from a
                    // SavedStateHandleHolder view model keyed by the default-key prefix plus the
                    // holder's qualified class name.
                    BackStackEntryState state = ((BackStackEntryHolder) this.payload).entryState;
                    if (state.addedToBackStack) {
                        if (state.lifecycle.state != LifecycleState.DESTROYED) {
                            ViewModelProviderWrapper provider = ProviderFactory.createProvider(state.owner,
                                    (ViewModelFactory) state.defaultFactory.getValue(), 4);
                            ClassReference holderClass = ClassRefs.classOf(SavedStateHandleHolder.class);
                            ProviderImpl impl = (ProviderImpl) provider.impl;
                            String className = ClassNames.qualifiedNameOf(holderClass);
                            // Local and anonymous classes have no qualified name, so they cannot
                            // serve as the key.
                            if (className != null) {
                                handle = ((SavedStateHandleHolder) impl.getViewModel(holderClass,
                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).handle;
                            } else {
                                Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                            }
                        } else {
                            Errors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        Errors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return handle;
                }
                case 20: {
                    return new StringState((String) this.payload);
                }
                case 21: {
                    RecomposerCore recomposer = (RecomposerCore) this.payload;
                    PendingContinuation awaiter;
                    // The next awaiter is taken and the phase is checked while stateLock is held.
                    // At ShuttingDown or any earlier phase, a CancellationException caused by
                    // closeCause is thrown and no awaiter is resumed.
                    synchronized (recomposer.stateLock) {
                        awaiter = recomposer.nextAwaiter();
                        if (((RecomposerPhase) recomposer.phase.getValue()).compareTo(RecomposerPhase.ShuttingDown) <= 0) {
                            Throwable cause = recomposer.closeCause;
                            CancellationException exception = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            exception.initCause(cause);
                            throw exception;
                        }
                    }
                    // The awaiter is resumed only after the lock is released.
                    if (awaiter != null) {
                        awaiter.resumeWith(UnitValue.INSTANCE);
                    }
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    ApplyObserver observer = (ApplyObserver) this.payload;
                    // Kinds 22 and 23 remove the payload observer from the matching shared
                    // observer list.
                    SnapshotObservers.applyObservers.remove(observer);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    WriteObserver observer = (WriteObserver) this.payload;
                    SnapshotObservers.writeObservers.remove(observer);
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    SaveableEntry entry = (SaveableEntry) this.payload;
                    StateSaver saver = entry.saver;
                    Object value = entry.value;
                    Object saved = null;
                    // Only a non-null value is passed to the saver; a null value goes to
                    // Errors.illegalArgument instead.
                    if (value != null) {
                        saved = saver.save(entry, value);
                    } else {
                        Errors.illegalArgument("Value should be initialized");
                    }
                    return saved;
                }
                case 25: {
                    SavedStateProvider provider = (SavedStateProvider) this.payload;
                    Bundle bundle = ComposeHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    // The registry writes into an empty bundle, and an empty result is returned as
                    // null rather than an empty bundle.
                    provider.registry.saveState(bundle);
                    return !bundle.isEmpty() ? bundle : null;
                }
                case 26: {
                    return SharedFunctions.computeFor((ViewNode) this.payload);
                }
                case 27: {
                    HasLifecycle owner = (StateRegistryOwner) this.payload;
                    // Registers an ObserverTask of kind 0 for this owner on the owner's lifecycle.
                    owner.lifecycle().addObserver(new ObserverTask(owner, (byte) 0));
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    return ((ValueHolder) this.payload).getValue();
                }
                default: {
                    InsetsNode node = (InsetsNode) this.payload;
                    // Reads the current BOX_VALUES local and stores it on the node. It also stores
                    // a BoxSnapshot copy of left, top, right and bottom, or null when no values
                    // are present.
                    BoxValues values = (BoxValues) ComposeHelpers.currentValueOf(node, LocalKeys.BOX_VALUES);
                    node.sourceValues = values;
                    BoxSnapshot snapshot = null;
                    if (values != null) {
                        snapshot = new BoxSnapshot(values.left, values.top, values.right, values.bottom);
                    }
                    node.snapshot = snapshot;
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Kind 22 takes the network listener out of the shared list: this is how its holder unregisters.
    public final void unregister() {
        // run's result is discarded; what runs is chosen by the kind given at construction.
        run();
    }

    // Kind 27 hooks the saved-state restarter to the owner's lifecycle: the registry's attach step.
    public final void attach() {
        // This also just calls run with the stored kind, and the result is dropped.
        run();
    }
}
