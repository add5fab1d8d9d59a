/*
 * Packs twenty-two different two-argument callbacks into one class: a constructor stores up to
 * three captured values and a kind byte, and invoke casts those values back and runs the branch
 * that kind selects. Most branches treat the first argument as a UiComposer and the second as an
 * Integer flag word, then either forward the captured values to another composable or emit layout
 * nodes directly. Other branches take string pairs, history entries, pointer events, scroll
 * amounts or connection callbacks. Each field is written once by a constructor and only read
 * afterwards, so a callback's behaviour is fixed when it is built. The caller must pair each kind
 * with captured values of the types its branch casts to, or invoke fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-argument callback whose behaviour is chosen by {@code kind}; the three captured values are kept untyped
 * and cast back inside each branch.
 */
public final class DispatchingComposable implements Function2 {
    /**
     * Selects the invoke branch; values 0 through 20 have their own case and any other value runs
     * the default branch, which expects a SystemSettingsStore and two MutableValue instances.
     */
    public final byte kind;
    /**
     * Captured values are untyped, and which slot holds which type differs per kind, so a
     * constructor and the matching branch of invoke must agree on the slot for each value.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes kind to 20, the confirm-button branch; the consumer goes in second and the text state
     * in first, matching the casts in that branch.
     */
    public DispatchingComposable(CallbackConsumer callbackConsumer, MutableValue mutableState, MutableValue mutableState2) {
        this.kind = 20;
        this.second = callbackConsumer;
        this.first = mutableState;
        this.third = mutableState2;
    }

    /**
     * Stores the descriptor in second and the other two values in first and third, with kind
     * chosen by the caller.
     */
    public DispatchingComposable(Object first, Object third, Descriptor descriptor, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = descriptor;
    }

    /**
     * General form: the slots are filled in argument order and the caller supplies kind.
     */
    public DispatchingComposable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchingComposable(Object first, Object second, Object third, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 3; the modifier goes in third, settings in first and shape in second, the
     * slots case 3 reads them from.
     */
    public DispatchingComposable(ComposeModifier modifier, SettingsData settings, ButtonShape shape, int mask) {
        this.kind = 3;
        this.third = modifier;
        this.first = settings;
        this.second = shape;
    }

    /**
     * Dispatches on kind; each branch casts p1 and p2 itself, so wrong argument types surface as
     * ClassCastException inside that branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        switch (kind) {
            // Kinds 0, 1, 3, 9, 13, 16, 17, 18 and 19 share one pattern: the Integer argument is
            // only cast, which rejects null or a non-Integer, and the target composable receives a
            // fixed flag word from Bits.updateChangedFlags instead of the caller's flags.
            case 0: {
                List list = (List) this.first;
                CallbackConsumer onChange = (CallbackConsumer) this.second;
                ComposeModifier modifier = (ComposeModifier) this.third;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ListScaffold.showList(list, onChange, modifier, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ItemData item = (ItemData) this.first;
                String title = (String) this.second;
                Action action = (Action) this.third;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                Arrangements.entryCard(item, title, action, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Emits a column holding a title text and one clickable card per entry of
            // itemHolder.items; an empty list leaves only the title.
            case 2: {
                ItemHolder itemHolder = (ItemHolder) this.first;
                Context context = (Context) this.second;
                MutableValue state = (MutableValue) this.third;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                // The second argument is false only when the low two bits of flags are exactly 2,
                // for example flags 6 (6 & 3 = 2); only then may shouldExecute report false, and
                // the else branch skips to the group end, keeping the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                            composer, 0);
                    int keyHash = UiHelpers.hashKey(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ComposeModifier materialized = ListScaffold.materializeModifier(composer, modifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeCompanion.nodeFactory;
                    // Node emission order matters: start the reusable node, create it on first
                    // insertion or reuse the existing one, then apply measure policy, locals, key
                    // hash and modifier before composing children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeCompanion.setLocals, locals);
                    NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                    // The key hash is reapplied only when the node is new or the remembered hash
                    // differs, so an unchanged hash causes no update.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ClientIdProvider.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                    // Title text; its modifier is built from the plain modifier with 12.0f as the
                    // only non-zero value passed.
                    TextContent.text(StringResources.stringResource(2131624986, composer),
                            androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                    // Opens a replace group around the loop; end(false) below closes it before
                    // end(true) closes the column node.
                    composer.startReplaceGroup(-11613899);
                    ArrayList items = itemHolder.items;
                    int size = items.size();
                    int index = 0;
                    // Walks the list by index with size read once, so the list must keep its
                    // length while this loop composes.
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        // Every element must be an ItemEntry or the cast fails.
                        ItemEntry itemEntry = (ItemEntry) item;
                        // Non-short-circuit | makes all three changed calls run every time; each
                        // reads and updates its own remembered slot, so letting || skip one would
                        // shift the slots used by the reads that follow.
                        boolean invalid = composer.changed(context) | composer.changed(itemHolder)
                                | composer.changed(itemEntry);
                        Object onClick = composer.rememberedValue();
                        // The click action is rebuilt only when one of the three inputs changed or
                        // the slot is still EMPTY on first composition; state is captured but not
                        // compared.
                        if (invalid || onClick == ComposerCompanion.EMPTY) {
                            onClick = new DeferredAction(context, itemHolder, itemEntry, state);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each card's content comes from a composable lambda that renders that one
                        // entry.
                        Buttons.clickableCard((Action) onClick,
                                androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.e(modifier,
                                1.0f), 0.0f, 1.0f, 1), false, null, null, null, null, null,
                                ComposableLambdas.lambda(-1309814888, new EntryContent(itemEntry, (byte) 0), composer),
                                composer, 805306416, 508);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeModifier modifier = (ComposeModifier) this.third;
                SettingsData settings = (SettingsData) this.first;
                ButtonShape shape = (ButtonShape) this.second;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ListScaffold.showPanel(modifier, settings, shape, composer, Bits.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            // Receives a name and value string pair; getClass on each rejects null with
            // NullPointerException before anything is posted.
            case 4: {
                View view = (HostView) this.first;
                WebViewConfig config = (WebViewConfig) this.second;
                PostTarget target = (PostTarget) this.third;
                String name = (String) p1;
                String value = (String) p2;
                name.getClass();
                value.getClass();
                // View.post queues the task on the view's UI thread, so it runs later rather than
                // within this call.
                view.post(new PostTask(name, config, view, value, target, (byte) 2));
                return Unit.INSTANCE;
            }
            // Opens the entry's value through NavigationHelper; the Integer argument is unboxed
            // only to reject null.
            case 5: {
                Context context = (Context) this.first;
                MutableValue firstState = (MutableValue) this.second;
                MutableValue secondState = (MutableValue) this.third;
                HistoryEntry entry = (HistoryEntry) p1;
                ((Integer) p2).intValue();
                entry.getClass();
                NavigationHelper.open(context, firstState, secondState, entry.value);
                return Unit.INSTANCE;
            }
            // Text button tinted with the theme accent color; its ClearInputAction is rebuilt only
            // when store changes, and the two states are captured by the composition that built
            // it.
            case 6: {
                ConfigSource store = (ConfigSource) this.first;
                MutableValue firstState = (MutableValue) this.second;
                MutableValue secondState = (MutableValue) this.third;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonStyleDefaults defaults = ButtonStyles.defaults;
                    ButtonColorSet colors = ButtonStyles.textButtonColors(
                            ((ColorPalette) composer.consume(ThemeLocals.colors)).accent, composer);
                    boolean storeChanged = composer.changed(store);
                    Object onClick = composer.rememberedValue();
                    if (storeChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new ClearInputAction(store, firstState, secondState, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.textButton((Action) onClick, null, false, null, colors, null, ButtonLabels.dialogLabel,
                            composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Pointer-event handler: p1 is the event payload and p2 the callback result whose
            // packed value is forwarded to events.
            case 7: {
                SwipeableBase swipeableBase = (SwipeableBase) this.first;
                Buffer lastPosition = (Buffer) this.second;
                Collector collector = (Collector) this.third;
                EventPayload eventPayload = (EventPayload) p1;
                CallbackResult callbackResult = (CallbackResult) p2;
                // Root-relative position of the node's origin, used to detect movement between
                // events.
                long position = ObjectUtils.coordinatesOf(swipeableBase).toRoot(0L);
                // Shift the stored offset by how far the node moved since the previous event.
                if (!CallbackResult.isSame(position, lastPosition.value)) {
                    // For example, if the node's root position moved by 15 along one axis since
                    // the last event, delta holds 15 on that axis and the offset grows by the same
                    // amount.
                    long delta = CallbackResult.subtract(position, lastPosition.value);
                    swipeableBase.offset = CallbackResult.add(swipeableBase.offset, delta);
                }
                // lastPosition is a shared holder, so storing position here is what lets the next
                // event measure its own movement.
                lastPosition.value = position;
                // Dispatch receives the offset after the correction above.
                EventDispatch.dispatch(collector, eventPayload, swipeableBase.offset);
                EventSink events = swipeableBase.events;
                // events is optional; when it is null the packed result is not forwarded.
                if (events != null) {
                    events.send(new ValueWrapper(callbackResult.packed));
                }
                return Unit.INSTANCE;
            }
            // Navigation item for Screen.SETTINGS, selected according to selectedState; its
            // MenuCloseAction is rebuilt only when navigator changes.
            case 8: {
                Navigator navigator = (Navigator) this.first;
                MutableValue selectedState = (MutableValue) this.second;
                MutableValue targetState = (MutableValue) this.third;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Screen screen = Screen.SETTINGS;
                    boolean selected = UiHelpers.booleanOf(selectedState);
                    boolean navigatorChanged = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (navigatorChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new MenuCloseAction(navigator, targetState, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    UiHelpers.navigationItem(screen, selected, (Action) onClick, 2131230820, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) this.first;
                Action action = (Action) this.third;
                CallbackConsumer onChange = (CallbackConsumer) this.second;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                IntentExtras.inputField(text, action, onChange, composer, Bits.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Emits a row containing a bordered, clickable box with the current display-mode label
            // and an icon, plus a dropdown whose width follows the tracked width.
            case 10: {
                PositionTracker positionTracker = (PositionTracker) this.first;
                MutableValue expanded = (MutableValue) this.second;
                ValueState mode = (MutableValue) this.third;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    ComposeModifier padded = androidx.compose.foundation.layout.a.m(modifier, 0.0f, 6.0f, 0.0f, 4.0f, 5);
                    // onPlaced, onExpand and onDismiss are remembered without keys: each is built
                    // once, when its slot is EMPTY, and reused on every later composition.
                    Object onPlaced = composer.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    if (onPlaced == empty) {
                        onPlaced = new TrackerAction(positionTracker, (byte) 1);
                        composer.updateRememberedValue(onPlaced);
                    }
                    // Wraps the padded modifier with the remembered tracker callback;
                    // positionTracker.width() later sizes the dropdown.
                    ComposeModifier tracked = androidx.compose.ui.layout.a.e(padded, (CallbackConsumer) onPlaced);
                    Object start = Arrangements.start;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.top, composer, 0);
                    int keyHash = UiHelpers.hashKey(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ComposeModifier rowModifier = ListScaffold.materializeModifier(composer, tracked);
                    UiNode.companion.getClass();
                    // factory and the node setters are fetched once and reused for the row, box
                    // and inner row nodes.
                    NodeFactory factory = UiNodeCompanion.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = UiNodeCompanion.setLocals;
                    NodeUpdater.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ClientIdProvider.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeCompanion.setModifier;
                    NodeUpdater.set(composer, setModifier, rowModifier);
                    // Box modifier: a 1.0f border in the outline color at 0.5 alpha, using the
                    // small shape from the theme.
                    ComposeModifier bordered = Borders.border(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier,
                            1.0f), 43.0f), 1.0f,
                            ColorUtils.withAlpha(0.5f, ((ColorPalette) composer.consume(ThemeLocals.colors)).outline),
                            ((ShapeSet) composer.consume(ShapeLocals.shapes)).small);
                    Object onExpand = composer.rememberedValue();
                    if (onExpand == empty) {
                        onExpand = new ClearAction(expanded, (byte) 12);
                        composer.updateRememberedValue(onExpand);
                    }
                    // Clicking the box runs onExpand.
                    ComposeModifier clickable = androidx.compose.foundation.a.e(bordered, false, null, (Action) onExpand,
                            15);
                    BoxMeasurePolicy boxPolicy = Layouts.boxMeasurePolicy(Alignments.topStart, false);
                    int boxKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocals();
                    ComposeModifier boxModifier = ListScaffold.materializeModifier(composer, clickable);
                    // Second node, nested inside the row, using the same emission sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocals, boxLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ClientIdProvider.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, boxModifier);
                    ComposeModifier innerPadding = androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.layout.b.e(modifier, 1.0f), 14.0f, 0.0f, 8.0f, 0.0f, 10);
                    RowMeasurePolicy innerPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.centerVertically,
                            composer, 48);
                    int innerKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
                    LocalMap innerLocals = composer.currentLocals();
                    ComposeModifier innerModifier = ListScaffold.materializeModifier(composer, innerPadding);
                    // Third node, the vertically centered inner row, nested inside the box.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
                    NodeUpdater.set(composer, setLocals, innerLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        ClientIdProvider.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, innerModifier);
                    // mode must hold a non-null DisplayMode; getClass rejects null before ordinal
                    // is read.
                    DisplayMode value = (DisplayMode) mode.getValue();
                    value.getClass();
                    int ordinal = value.ordinal();
                    int labelRes;
                    // Ordinals 0, 1 and 2 each map to a different label resource; any other
                    // ordinal goes to Errors.noWhenBranchMatched.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            labelRes = 2131624231;
                        } else {
                            labelRes = 2131624232;
                        }
                    } else {
                        labelRes = 2131624233;
                    }
                    String label = StringResources.stringResource(labelRes, composer);
                    TextStyleSpec style = ((TypographySet) composer.consume(TypographyLocals.typography)).body;
                    // LayoutWeightElement with weight 1.0f lets the label take the row space left
                    // after the icon.
                    TextContent.text(label, new LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131068);
                    TextLayouts.icon(PainterResolver.painter(2131230873, composer),
                            StringResources.stringResource(2131624983, composer), null, 0L, composer, 0, 12);
                    // Closes the inner row, so the dropdown below is composed inside the box.
                    composer.end(true);
                    boolean isExpanded = (Boolean) expanded.getValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new ClearAction(expanded, (byte) 14);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // Dropdown visibility follows expanded; its width converts
                    // positionTracker.width() to dp with the current density.
                    Switcher.dropdown(isExpanded, (Action) onDismiss,
                            androidx.compose.foundation.layout.b.s(modifier,
                            ((ScreenDensity) composer.consume(DensityLocal.density)).toDp(positionTracker.width())),
                            null, null, null, 0L, 0.0f,
                            ComposableLambdas.lambda(1066592508, new MenuContent(mode, expanded, (byte) 7), composer),
                            composer, 48, 2040);
                    // Closes the box and then the outer row, the reverse of the order they were
                    // opened.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Completion callback for a client job, with p2 as the failure if any. The job stays
            // open only when the built client is still MqttManager.client, the manager is not
            // closing, config is enabled and PreferenceStore reports enabled; every other path
            // completes it.
            case 11: {
                ObjectRef clientRef = (ObjectRef) this.first;
                Context context = (Context) this.second;
                JobOwner jobOwner = (JobOwner) this.third;
                Throwable error = (Throwable) p2;
                Object builtClient = clientRef.element;
                // clientRef must have been filled before this runs; otherwise throwUninitialized
                // raises an error.
                if (builtClient == null) {
                    Equality.throwUninitialized("builtClient");
                    throw null;
                }
                // Identity check: a client replaced since this callback was built counts as stale,
                // and its job is completed.
                if ((ClientHolder) builtClient == MqttManager.client && !MqttManager.closing.get()) {
                    MqttConfig mqttConfig = MqttManager.config;
                    if (mqttConfig == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    if (!mqttConfig.enabled || !new PreferenceStore(context).isEnabled()) {
                        jobOwner.getJob().complete();
                    }
                } else {
                    jobOwner.getJob().complete();
                }
                return Unit.INSTANCE;
            }
            // Connection-event callback that tears down a pending credential request.
            case 12: {
                Unit result = Unit.INSTANCE;
                CredentialRequest credentialRequest = (CredentialRequest) this.first;
                ExceptionReporter reporter = (PendingReport) this.second;
                ClientHolder clientHolder = (ClientHolder) this.third;
                ConnectionEvent event = (ConnectionEvent) p1;
                Throwable error = (Throwable) p2;
                MqttManager mqttManager = MqttManager.INSTANCE;
                // Holds the manager's monitor while reading activeRequest and store and while
                // starting the release.
                synchronized (mqttManager) {
                    // Only a request that is still the active one is handled; if another request
                    // has replaced it, the callback does nothing.
                    if (MqttManager.activeRequest == credentialRequest) {
                        ActiveConnection jobHandle = MqttManager.store;
                        // The stored connection is used only if it belongs to this clientHolder;
                        // otherwise it is treated as absent.
                        if (jobHandle == null || jobHandle.client != clientHolder) {
                            jobHandle = null;
                        }
                        // Without a matching connection the reporter gets null and the request is
                        // released at once.
                        if (jobHandle == null) {
                            reporter.report(null);
                            mqttManager.release(credentialRequest);
                        } else {
                            ReleaseTask callbackRequest = new ReleaseTask(reporter, credentialRequest, (byte) 25);
                            jobHandle.prepare();
                            AvailabilityState bundleStateHolder = jobHandle.state;
                            // With no availability state there is no topic to publish to, so the
                            // release runs immediately; otherwise "offline" is published to the
                            // state's topic and the release runs from the publish callback.
                            if (bundleStateHolder == null) {
                                callbackRequest.run();
                            } else {
                                jobHandle.publish(bundleStateHolder.topic, "offline", true,
                                        new PublishCallback(callbackRequest, (byte) 12));
                            }
                        }
                    }
                }
                return result;
            }
            case 13: {
                ComponentScope componentScope = (ComponentScope) this.first;
                ScrollHolder scrollHolder = (ScrollHolder) this.second;
                ButtonShape shape = (ButtonShape) this.third;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ActivityUtils.content(componentScope, scrollHolder, shape, composer, Bits.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            // Launches a ScrollAction for amount p1 in scope, so the scroll runs outside this
            // call; p2 is only cast.
            case 14: {
                LaunchScope scope = (LaunchScope) this.first;
                ScrollTarget target = (ScrollTarget) this.second;
                ComponentScope componentScope = (ComponentScope) this.third;
                float delta = (Float) p1;
                ((Float) p2).getClass();
                Equality.launch(scope, null, new ScrollAction(delta, target, componentScope, null), 3);
                return Unit.INSTANCE;
            }
            // Scrolls by the part of target not yet consumed and adds what was consumed to
            // swipeDelta.value.
            case 15: {
                SwipeDelta swipeDelta = (SwipeDelta) this.first;
                ScrollLogic logic = (ScrollLogic) this.second;
                SwipeState swipeState = (SwipeState) this.third;
                float target = (Float) p1;
                ((Float) p2).getClass();
                // With no reversal, target 100 and swipeDelta.value 40 request a scroll of 60; if
                // dispatchScroll consumes 25, value becomes 65, and a later call with the same
                // target asks for 35.
                long offset = logic.toOffset(logic.reverseIfNeeded(target - swipeDelta.value));
                ScrollLogic stateLogic = swipeState.logic;
                float scrolled = logic.reverseIfNeeded(
                        logic.toFloat(stateLogic.dispatchScroll(stateLogic.scrollScope, offset, 1)));
                swipeDelta.value += scrolled;
                return Unit.INSTANCE;
            }
            case 16: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Action action = (Action) this.third;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                UiHelpers.textRow(title, subtitle, action, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                ArticleEntry articleEntry = (ArticleEntry) this.first;
                FilterListStore filterListStore = (FilterListStore) this.second;
                Action action = (Action) this.third;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ArticleViews.articleRow(articleEntry, filterListStore, action, composer, Bits.updateChangedFlags(449));
                return Unit.INSTANCE;
            }
            case 18: {
                PanelState panelState = (PanelState) this.first;
                ComposeModifier modifier = (ComposeModifier) this.third;
                ButtonShape shape = (ButtonShape) this.second;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                LifecycleScopes.panel(panelState, modifier, shape, composer, Bits.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
            case 19: {
                ArgsRenderer renderer = (ArgsRenderer) this.first;
                Object[] args = (Object[]) this.third;
                CallbackConsumer onChange = (CallbackConsumer) this.second;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                renderer.render(args, onChange, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Confirm button, enabled only while textState holds a non-empty String; textState
            // must not hold null.
            case 20: {
                CallbackConsumer callbackConsumer = (CallbackConsumer) this.second;
                MutableValue textState = (MutableValue) this.first;
                MutableValue otherState = (MutableValue) this.third;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // changedInstance keys the remembered ToggleAction on the consumer alone; the
                    // two states are captured when it is built.
                    boolean consumerChanged = composer.changedInstance(callbackConsumer);
                    Object onClick = composer.rememberedValue();
                    if (consumerChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new ToggleAction(callbackConsumer, textState, otherState, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.button((Action) onClick, null, ((String) textState.getValue()).length() > 0, null, null,
                            ComposableLambdas.confirmContent, composer, 1572864, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 20 lands here: a text button whose ClickAction is rebuilt
            // only when systemSettingsStore changes.
            default: {
                SystemSettingsStore systemSettingsStore = (SystemSettingsStore) this.first;
                MutableValue firstState = (MutableValue) this.second;
                MutableValue secondState = (MutableValue) this.third;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean storeChanged = composer.changed(systemSettingsStore);
                    Object onClick = composer.rememberedValue();
                    if (storeChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new ClickAction(systemSettingsStore, firstState, secondState, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.textButton((Action) onClick, null, false, null, null, null, Sender.content, composer,
                            805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
