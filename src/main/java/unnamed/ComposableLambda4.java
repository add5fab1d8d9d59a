/*
 * Packs seven two-argument callbacks into one Function2 class. The variant byte fixed at
 * construction picks the branch invoke runs, and first and second carry that branch's captured
 * objects, cast back to their real types on every call. Variants 0, 2, 3 and 4 are composable
 * bodies that take a Composer and an int of changed flags. Variant 5 stores a canvas and layer on
 * a pointer-input node. Variant 1 forwards list entries whose keys are not filtered out, and any
 * other value dispatches an event and then hands a float to a registered listener. Every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

public final class ComposableLambda4 extends ByteCodeEnum implements Function2 {
    /**
     * Selects the invoke branch and never changes after construction; values other than 0 to 5 all
     * take the default branch.
     */
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * Constructor for callers whose second object is a Function2; the variant still decides how
     * first and second are cast in invoke.
     */
    public ComposableLambda4(final Object first, final Function2 second, final int changed, final byte variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (variant) {
            default: {
                final EventPayload emitter = (EventPayload) arg1;
                // Only the low half of the packed long matters: for example a packed value of
                // 0x000000003F800000 yields the float 1.0f below.
                final long packed = ((PackedOffset) arg2).packed;
                // The event goes to the collector before the listener is told, with 0L as the last
                // argument.
                EventDispatch.dispatch((Collector) first, emitter, 0L);
                // second is a slot naming an index into its registry's callback list; the element
                // at that index must be a FloatListener or the cast throws.
                final CallbackSlot slot = (CallbackSlot) second;
                // the low 32 bits of the packed value hold the float
                ((FloatListener) slot.registry.callbacks.get(slot.index)).onValue(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                return unit;
            }
            case 2: {
                final Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                ListScaffold.render((ComposeModifier) first, (Function2) second, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                final DrawCanvas canvas = (DrawCanvas) arg1;
                final LayerHandle layer = (LayerHandle) arg2;
                final PointerInput pointerInput = (PointerInput) first;
                final LayoutNodeRef node = pointerInput.layoutNode;
                // Only an attached node records the canvas and layer and runs the Action under
                // read observation; a detached node is only marked deferred.
                if (node.isAttached()) {
                    pointerInput.canvas = canvas;
                    pointerInput.layer = layer;
                    final TimerDelegate snapshotObserver = ComposeUtils.requireOwner(node).getSnapshotObserver();
                    final PointerInputConfig config = PointerInput.DEFAULTS;
                    // The Action in second runs inside observeReads, with pointerInput as the
                    // scope and onCommit as the callback.
                    snapshotObserver.observeReads(pointerInput, ObserverCallbacks.onCommit, (Action) second);
                    // deferred is cleared only after the observed call returns; if that call
                    // throws, the flag keeps its earlier value.
                    pointerInput.deferred = false;
                } else {
                    pointerInput.deferred = true;
                }
                return unit;
            }
            case 4: {
                final Composer composer = (Composer) arg1;
                final int changedFlags = ((Number) arg2).intValue();
                // Bit 0 of the flags and whether the low two bits differ from 0b10 decide whether
                // to run; for example flags 2 give shouldExecute(0, false), and a false answer
                // skips to the end of the group.
                if (composer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final Boolean value = (Boolean) ((SubcomposeNodeState) first).active.getValue();
                    final boolean active = value;
                    final Function2 content = (Function2) second;
                    composer.startGroupWithKey(value);
                    // changed is computed before branching, but it is used only in the inactive,
                    // non-inserting path.
                    final boolean changed = composer.changedFlag(active);
                    if (active) {
                        content.invoke(composer, 0);
                    } else {
                        // Inactive content may be skipped or deactivated only when no node has
                        // been emitted yet in this group, so nodeIndex must be 0.
                        if (composer.nodeIndex != 0) {
                            ComposerChecks.fail("No nodes can be emitted before calling dactivateToEndGroup");
                        }
                        // While inserting, nothing is written for inactive content. Otherwise an
                        // unchanged state just skips the existing group, and a changed one pushes
                        // a deactivate operation, removes the invalidations between the group's
                        // start and end, and moves the reader past the group.
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.skipCurrentGroup();
                            } else {
                                final SlotReader reader = composer.reader;
                                final int start = reader.currentGroup;
                                final int end = reader.currentEnd;
                                final ChangeListWriter writer = composer.changeListWriter;
                                // The flush runs before the push, so any pending changes are
                                // written before the deactivate operation is added.
                                writer.flush(false);
                                writer.changeList.operations.push(Operations.deactivateOp);
                                ComposerChecks.removeInRange(composer.invalidations, start, end);
                                composer.reader.skipGroup();
                            }
                        }
                    }
                    // Leaving the group that started reuse ends reuse mode; -1 marks that no group
                    // is being reused.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final Composer composer = (Composer) arg1;
                final int changedFlags = ((Number) arg2).intValue();
                final PositionTracker tracker = (PositionTracker) first;
                // The same execute-or-skip test as the branch above.
                if (composer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    // Three remembered slots are read in a fixed order: properties, placement and
                    // policy. The empty marker means a slot has no value yet, and it is filled
                    // once.
                    Object properties = composer.rememberedValue();
                    final EmptyMarker empty = ProtocolDefaults.DEFAULT;
                    if (properties == empty) {
                        properties = UpdateFlags.semanticsProperties;
                        composer.updateRememberedValue(properties);
                    }
                    final CallbackConsumer propertiesBlock = (CallbackConsumer) properties;
                    final AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(propertiesBlock, false);
                    // The placement callback is rebuilt whenever the tracker changed or nothing is
                    // remembered yet, so it always wraps the current tracker.
                    final boolean trackerChanged = composer.changed(tracker);
                    Object placement = composer.rememberedValue();
                    if (trackerChanged || placement == empty) {
                        placement = new PlacementCallback(tracker, (byte) 1);
                        composer.updateRememberedValue(placement);
                    }
                    // Alpha is 1 when the tracker can calculate a position and 0 otherwise.
                    final ComposeModifier modifier = AlphaModifier.alpha(androidx.compose.ui.layout.a.e(appendedSemanticsElement, (CallbackConsumer) placement),
                            tracker.getCanCalculatePosition() ? 1.0f : 0.0f);
                    // The content lambda is read from the MutableState on every run, so a new
                    // value stored in second is picked up.
                    final Function2 content = (Function2) ((MutableState) second).getValue();
                    Object policy = composer.rememberedValue();
                    if (policy == empty) {
                        policy = LayoutPolicies.defaultPolicy;
                        composer.updateRememberedValue(policy);
                    }
                    final LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
                    final int keyHash = UiHelpers.hashLong(composer.compoundKeyHash);
                    final CompositionScope locals = composer.currentLocals();
                    final ComposeModifier materialized = ListScaffold.materialize(composer, modifier);
                    final NodeConstructor constructor = ComposeNodes.constructor;
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused. The setters below then apply the policy, locals, key hash and
                    // modifier to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodes.setMeasurePolicy, layoutPolicy);
                    Updater.set(composer, ComposeNodes.setLocals, locals);
                    final ComposeNodeRef setKeyHash = ComposeNodes.setCompositeKeyHash;
                    // The key hash is written when inserting or when it differs from the
                    // remembered value.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ClientIdProvider.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, ComposeNodes.setModifier, materialized);
                    // The content runs inside the node before end(true) closes it.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final int index = ((Number) arg1).intValue();
                final ListEntry item = (ListEntry) arg2;
                final ItemCollector collector = (ItemCollector) second;
                // Items whose key is in the filter's key set are dropped. Every other item goes to
                // onItem with its index, and then one Unit is sent to events for that item.
                if (!((ItemFilter) first).keys.contains(item.key)) {
                    collector.onItem(index, item);
                    collector.events.send(unit);
                }
                return unit;
            }
            case 0: {
                final Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Provides the Android composition locals for the view and runs the composable in
                // second inside them.
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((ComposeView) first, (ComposableLambda) second, composer, Bits.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * General constructor that accepts any second object; the other constructor narrows second to
     * a Function2 and takes an extra int.
     */
    public ComposableLambda4(final Object first, final Object second, final byte variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
