/*
 * One callback type serves many unrelated jobs, chosen by the kind byte fixed at construction.
 * Each branch of invoke casts first and second to the types that kind expects and treats invoke's
 * argument as the incoming event: a draw target, a measure scope, an effect scope, a throwable, a
 * packed velocity, a selection and so on. Branches draw paths and place layouts. Others register
 * effects and return disposers, migrate push registration keys, fill discovery JSON, set
 * navigation options or build a text context menu. The fields are final, so an instance runs the
 * same branch on every call. A kind outside 0 to 28 runs the context menu branch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class SwitchTask implements CallbackConsumer
{
    /**
     * Selects the branch of invoke. Cases 0 to 28 are explicit and every other value reaches the
     * default branch.
     */
    public final byte kind;
    /**
     * First captured operand; its runtime type must match what the branch for kind casts it to.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 16, so invoke updates the selection with first as the host and second as the
     * range. The controller argument is not stored.
     */
    public SwitchTask(SelectionController selectionController, SelectionHost first, SelectionRange second) {
        kind = 16;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // This stays null only when case 17 finds its filtered sequence empty and returns early.
        UnitAlias result = null;
        switch (kind) {
            case 0: {
                PageState pageState = (PageState) this.first;
                Action action = (Action) this.second;
                ChangeEvent changeEvent = ((ChangeEvent) obj);
                // Acts as a null check on the event: a null event throws before the text is
                // examined.
                changeEvent.getClass();
                // The action fires only for text with non-whitespace content: "  " is skipped and
                // " a" fires.
                if (!StringOps.isBlank(pageState.annotatedText.text)) {
                    action.invoke();
                }
                return UnitAlias.a;
            }
            case 1: {
                PageState pageState1 = (PageState) this.first;
                CallbackConsumer consumer = (CallbackConsumer) this.second;
                PageState pageState2 = ((PageState) obj);
                // Equal states are dropped, so the consumer hears only about a state that differs
                // from the captured one under Equality.areEqual.
                if (!Equality.areEqual(pageState1, pageState2)) {
                    consumer.invoke(pageState2);
                    return UnitAlias.a;
                } else
                    return UnitAlias.a;
            }
            case 2: {
                sf path = (sf) this.first;
                SolidFill fill = (SolidFill) this.second;

                DrawTarget drawTarget = ((DrawTarget) obj);
                // The content is drawn first, so the filled path is painted on top of it.
                drawTarget.drawContent();
                ClientIdProvider.drawPath(drawTarget, path, fill, 0.0F, null, 60);
                return UnitAlias.a;
            }
            case 3: {
                PathHolder pathHolder = (PathHolder) this.first;
                SolidFill fill2 = (SolidFill) this.second;

                DrawTarget drawTarget3 = ((DrawTarget) obj);
                drawTarget3.drawContent();
                // Reads the path from the holder at draw time, so a path replaced in the holder is
                // drawn on the next frame without a new callback.
                ClientIdProvider.drawPath(drawTarget3, pathHolder.path, fill2, 0.0F, null, 60);
                return UnitAlias.a;
            }
            case 4: {
                vy handlerNode = (vy) this.first;
                NodeEntry nodeEntry = (NodeEntry) this.second;
                Throwable throwable = ((Throwable) obj);
                // The throwable is ignored: the captured entry is handed to the callback held by
                // the first operand whether completion was normal or failed.
                handlerNode.a.invoke(nodeEntry);
                return UnitAlias.a;
            }
            case 5: {
                ShareSource shareSource = (ShareSource) this.first;
                ShareHelper shareHelper = (ShareHelper) this.second;
                EffectScope effectScope = ((EffectScope) obj);
                effectScope.getClass();
                // Nothing happens on entry. The returned disposer captures both operands with tag
                // 4 and is run when the effect leaves.
                return new EffectDisposer(shareSource, shareHelper, (byte) 4);
            }
            case 6: {
                SubscriptionDatabase database = (SubscriptionDatabase) this.first;
                Request request = (Request) this.second;
                RegistrationRequest registration = ((RegistrationRequest) obj);
                registration.getClass();
                // Saves the registration through the database's DAO. The insert runs inside
                // SubscriptionDatabase.inTransaction on the writable database, with the
                // distributor name and value wrapped in a one-element set.
                SubscriptionDao dao = database.dao;
                PushConnector connector = registration.connector;
                String instance = connector.instance;
                String application = connector.application;
                String token = connector.token;
                String name = registration.name;
                String value = registration.value;
                Set set = SetUtils.setOf(new DistributorToken(name, value));
                SubscriptionDatabase daoDatabase = dao.database;
                SQLiteDatabase writableDatabase = daoDatabase.getWritableDatabase();
                Set saved = (Set) SubscriptionDatabase.inTransaction(writableDatabase, new RegistrationTask(instance, writableDatabase, daoDatabase, null, set, application, token, dao));
                // The migrated WebPush keys are handed to this function, which wraps the same
                // database with tag 7.
                SwitchedFunction switchedFunction = new SwitchedFunction(database, (byte) 7);
                // Hand any WebPush keys stored in preferences on, then remove them from there
                SharedPreferences preferences = (SharedPreferences) request.preferences;
                // Keys are scoped by instance: an instance "abc" reads
                // "abc/unifiedpush.webpush.auth", and likewise for pubkey, privkey and iv.
                String auth = preferences.getString(String.format("%s/unifiedpush.webpush.auth", instance), null);
                String publicKey = preferences.getString(String.format("%s/unifiedpush.webpush.pubkey", instance), null);
                String privateKey = preferences.getString(String.format("%s/unifiedpush.webpush.privkey", instance), null);
                String iv = preferences.getString(String.format("%s/unifiedpush.webpush.iv", instance), null);
                // auth, public and private keys must all be present for a migration. iv may be
                // missing and is then passed on as null.
                if (auth != null && publicKey != null && privateKey != null) {
                    switchedFunction.invoke(new WebPushKeySet(instance, auth, publicKey, privateKey, iv));
                    if (!Boolean.TRUE) {
                        return Boolean.TRUE;
                    }
                }
                // The four entries are removed whether or not a key set was migrated. apply writes
                // asynchronously, so the return does not wait for the disk.
                preferences.edit().remove(String.format("%s/unifiedpush.webpush.auth", instance)).remove(String.format("%s/unifiedpush.webpush.pubkey", instance)).remove(String.format("%s/unifiedpush.webpush.privkey", instance)).remove(String.format("%s/unifiedpush.webpush.iv", instance)).apply();
                return Boolean.TRUE;
            }
            case 7: {
                VelocityCallback velocityCallback = (VelocityCallback) this.first;
                ScrollableNode scrollableNode = (ScrollableNode) this.second;
                // The velocity packs two float bit patterns: x in the high 32 bits and y in the
                // low 32 bits.
                long j = ((VelocityValue) obj).packed;
                // With reverseDirection, both components are scaled by -1, so a packed velocity of
                // (3, -8) becomes (-3, 8).
                long j2 = CallbackResult.times(scrollableNode.reverseDirection ? -1.0f : 1.0f, j);
                CoroutineScopeHolder coroutineScopeHolder = scrollableNode.orientation;
                ScrollConfig scrollConfig = ScrollDefaults.defaultConfig;
                // Vertical orientation keeps the low word (y) and any other orientation keeps the
                // high word (x), each reinterpreted as a float.
                float intBits = Float.intBitsToFloat((int) (coroutineScopeHolder == CoroutineScopeHolder.Vertical ? j2 & 0xffffffffL : j2 >> 32));
                // Kind 0 routes the value to a FloatConsumerHolder's callback; any other kind
                // treats the target as a VelocityListener.
                switch (velocityCallback.kind) {
                    case 0:
                        FloatConsumerHolder consumerHolder = (FloatConsumerHolder) velocityCallback.target;
                        consumerHolder.callback.invoke(intBits);
                        break;
                    default:
                        VelocityListener velocityListener = (VelocityListener) velocityCallback.target;
                        velocityListener.onVelocity(intBits);
                        break;
                }
                return UnitAlias.a;
            }
            case 8: {
                HandleList handleList = (HandleList) this.first;
                HandleEntry handleEntry = (HandleEntry) this.second;
                Throwable throwable = ((Throwable) obj);
                // Removes the entry once the task finishes, for any completion cause, including a
                // null throwable.
                handleList.remove(handleEntry);
                return UnitAlias.a;
            }
            case 9: {
                HaDiscoveryTopics haDiscoveryTopics = (HaDiscoveryTopics) this.first;
                String string1 = (String) this.second;

                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // The state and attributes topics are the same response topic, so one JSON message
                // supplies both the state and the attributes.
                UiHelpers.putStringProperty(jsonBuilder, "state_topic", haDiscoveryTopics.responseTopic(string1));
                // updatedAt is in milliseconds, so the template divides by 1000 before formatting:
                // 90000 becomes 90 seconds.
                UiHelpers.putStringProperty(jsonBuilder, "value_template", "{{ (value_json.updatedAt / 1000) | timestamp_utc }}");
                UiHelpers.putStringProperty(jsonBuilder, "device_class", "timestamp");
                UiHelpers.putStringProperty(jsonBuilder, "json_attributes_topic", haDiscoveryTopics.responseTopic(string1));
                UiHelpers.putStringProperty(jsonBuilder, "entity_category", "diagnostic");
                return UnitAlias.a;
            }
            case 10: {
                TopicPublisher publisher = (TopicPublisher) this.first;
                String string2 = (String) this.second;

                Boolean bool = ((Boolean) obj);
                // Publishes only when the event is true and enabledCheck also returns true.
                // enabledCheck is not called for false events.
                if (bool) {
                    Boolean bool2 = (Boolean) publisher.enabledCheck.invoke();
                    if (bool2)
                        publisher.publish(string2, true);
                }
                return UnitAlias.a;
            }
            case 11: {
                sf path2 = (sf) this.first;
                ColoredPathNode coloredPathNode = (ColoredPathNode) this.second;

                DrawTarget drawTarget4 = ((DrawTarget) obj);
                drawTarget4.drawContent();
                // The colour is read from the animation on every draw, so each frame fills the
                // path with the current animated value.
                AnimatedValue colorAnimation = coloredPathNode.colorAnimation;
                colorAnimation.getClass();
                long j3 = ((PackedColor) colorAnimation.currentValue()).a;
                ClientIdProvider.drawPath(drawTarget4, path2, new SolidFill(j3), 0.0F, null, 60);
                return UnitAlias.a;
            }
            case 12: {
                PolicyRegistry policyRegistry = (PolicyRegistry) this.first;
                FlagPolicy secureFlagPolicy = (FlagPolicy) this.second;

                EffectScope effectScope2 = (EffectScope) obj;
                // On entry, the policy is registered and the active flag is raised. The returned
                // disposer captures the same registry and policy with tag 6.
                policyRegistry.policies.add(secureFlagPolicy);
                policyRegistry.activeState.setValue(Boolean.TRUE);
                return new EffectDisposer(policyRegistry, secureFlagPolicy, (byte) 6);
            }
            case 13: {
                RestorableRegistry restorableRegistry = (RestorableRegistry) this.first;
                Object obj2 = this.second;
                EffectScope effectScope3 = (EffectScope) obj;
                // onRegister runs as soon as the effect enters, before the disposer is created.
                restorableRegistry.onRegister.invoke(obj2);
                return new EffectDisposer(restorableRegistry, obj2, (byte) 7);
            }
            case 14: {
                StateHolderImpl stateHolder = (StateHolderImpl) this.first;
                BundleStateHolder bundleStateHolder = (BundleStateHolder) this.second;

                Map<?, ?> map = (Map<?, ?>) obj;
                // Builds a new registry around each map passed in, sharing the captured state
                // holder and bundle holder.
                return new RestorableRegistry(stateHolder, map, bundleStateHolder);
            }
            case 15: {
                List<?> list = (List<?>) this.first;
                MeasuredLayout measuredLayout = (MeasuredLayout) this.second;
                DensityMeasureScope densityMeasureScope = (DensityMeasureScope) obj;
                // A null result from measureAll places nothing. Otherwise each pair holds a layout
                // result and an optional offset action.
                ArrayList arrayList = Sender.measureAll(list, (Action) measuredLayout.placementBlock);
                if (arrayList != null) {
                    for (Object obj3 : arrayList) {
                        PairAlias pair = (PairAlias) obj3;
                        LayoutResult layoutResult = (LayoutResult) pair.f;
                        Action Action2 = (Action) pair.g;
                        // A missing offset action places the item at packed offset 0L.
                        DensityMeasureScope.placeAtOffset(densityMeasureScope, layoutResult, Action2 != null ? ((PackedOffset) Action2.invoke()).packed : 0L);
                    }
                }
                return UnitAlias.a;
            }
            case 16: {
                SelectionHost selectionHost = (SelectionHost) this.first;
                SelectionRange selectionRange2 = (SelectionRange) this.second;

                TextLayout textLayout = (TextLayout) obj;
                // Selects the whole text: for "hello" the range passed is 0 to 5.
                SelectionController.updateSelection(selectionHost, selectionRange2, textLayout, 0, (textLayout.layoutInput.textInput.annotatedText.text).length());
                return UnitAlias.a;
            }
            case 17: {
                Identifier identifier = (Identifier) this.first;
                NavControllerImplBase navController = ((NavControllerBase) this.second).b;

                OptionsBuilder optionsBuilder = (OptionsBuilder) obj;
                optionsBuilder.getClass();
                TransitionOptions transitionOptions = optionsBuilder.transitions;
                // Enter and exit transitions are zeroed for every navigation these options build,
                // whatever the identifier type.
                transitionOptions.enter = 0;
                transitionOptions.exit = 0;

                // Only a group walks its hierarchy. Any other identifier leaves popUpTo unset.
                if (identifier instanceof IdentifierGroup) {
                    int idBase = Identifier.idBase;
                    Iterator it = UiHelpers.asTextLayout(identifier).iterator();
                    Identifier item;
                    Identifier current;
                    // Walk the hierarchy; when no entry is the current one's parent, use the last filtered entry
                    do {
                        // When the hierarchy runs out without a match, the controller's entries
                        // are filtered with TypedTransform tag 12 and the last survivor becomes
                        // the inclusive popUpTo target. A match found earlier ends the loop with
                        // popUpTo left unset.
                        if (!it.hasNext()) {
                            int graphBase = IdentifierGroup.graphBase;
                            Iterator it2 = StreamUtils.filter(navController.i(), new TypedTransform((byte) 12)).iterator();
                            if (it2.hasNext()) {
                                // The loop keeps overwriting next, so it ends holding the last
                                // filtered entry.
                                Object next = it2.next();
                                while (it2.hasNext()) {
                                    next = it2.next();
                                }
                                optionsBuilder.popUpToId = ((Identifier) next).identity.id;
                                optionsBuilder.inclusive = true;
                                break;
                            }
                            // An empty filtered sequence is reported through
                            // PreconditionFailures.e, and invoke returns null instead of
                            // UnitAlias.a.
                            PreconditionFailures.e("Sequence is empty.");
                            return result;
                        }
                        // The current entry is re-read on every step, and its parent is compared
                        // with the item. A null current compares the item against null.
                        item = (Identifier) it.next();
                        current = navController.h();
                    } while (!Equality.areEqual(item, current != null ? current.parent : null));
                }
                result = UnitAlias.a;
                return result;
            }
            case 18: {
                FetchStateHolder fetchStateHolder = (FetchStateHolder) this.first;
                FetchKey fetchKey = (FetchKey) this.second;
                EffectScope effectScope4 = (EffectScope) obj;
                return new EffectDisposer(fetchStateHolder, fetchKey, (byte) 8);
            }
            case 19: {
                NavControllerBase host = (NavControllerBase) this.first;
                Disposable2 owner = (Disposable2) this.second;
                EffectScope effectScope5 = (EffectScope) obj;
                host.getClass();
                owner.getClass();
                NavControllerImplBase controller = host.b;
                StateObserver observer = controller.r;
                // Rebinding happens only for a new owner. The observer is removed from the
                // previous owner's lifecycle before being added to the new one, so it is never
                // attached to two lifecycles at once.
                if (!owner.equals(controller.n)) {
                    Disposable2 previousOwner = controller.n;
                    if (previousOwner != null) {
                        LifecycleHandle lifecycle = previousOwner.lifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    controller.n = owner;
                    owner.lifecycle().addObserver(observer);
                }
                // The disposer returned does not reference the owner, so the rebinding stays in
                // place after the effect leaves.
                return new SimpleDisposable((byte) 2);
            }
            case 20: {
                ScaledLayoutNode scaledLayoutNode = (ScaledLayoutNode) this.first;
                LayoutResult layoutResult = (LayoutResult) this.second;

                DensityMeasureScope densityMeasureScope = (DensityMeasureScope) obj;
                // fillParent chooses placeRelativeRtl. Otherwise placeWithAlpha is used with a
                // final argument of 0.0F. Both convert the stored fractions to pixels through
                // toPixels with the current scope.
                boolean aBoolean = scaledLayoutNode.fillParent;
                float f7 = scaledLayoutNode.fractionWidth;
                if (aBoolean) {
                    densityMeasureScope.getClass();
                    DensityMeasureScope.placeRelativeRtl(densityMeasureScope, layoutResult, ClientIdProvider.toPixels(f7, densityMeasureScope), ClientIdProvider.toPixels(scaledLayoutNode.fractionHeight, densityMeasureScope));
                }
                else {
                    densityMeasureScope.getClass();
                    densityMeasureScope.placeWithAlpha(layoutResult, ClientIdProvider.toPixels(f7, densityMeasureScope), ClientIdProvider.toPixels(scaledLayoutNode.fractionHeight, densityMeasureScope), 0.0F);
                }
                return UnitAlias.a;
            }
            case 21: {
                MeasuredLayoutNode layoutNode1 = (MeasuredLayoutNode) this.first;
                LayoutResult layoutResult2 = (LayoutResult) this.second;
                DensityMeasureScope densityMeasureScope2 = (DensityMeasureScope) obj;
                // The offset is computed anew for each placement from the scope passed in.
                long j4 = ((PackedOffset) layoutNode1.offsetProvider.invoke(densityMeasureScope2)).packed;
                boolean boo = layoutNode1.rtlAware;
                // The packed offset holds x in the high word and y in the low word: x 3, y 5
                // unpack to i3 3 and i4 5. The int cast of the low word restores negative y
                // values.
                int i3 =  (int) (j4 >> 32);
                int i4 =  (int) (j4 & 0xffffffffL);
                // rtlAware selects placeRelativeWithLayer. Otherwise the default layer placement
                // is called with null and 12 as its last two arguments.
                if (boo)
                    DensityMeasureScope.placeRelativeWithLayer(densityMeasureScope2, layoutResult2, i3, i4);
                else
                    DensityMeasureScope.placeWithLayerDefault(densityMeasureScope2, layoutResult2, i3, i4, null, 12);
                return UnitAlias.a;
            }
            case 22: {
                OffsetLayoutNode offsetNode = (OffsetLayoutNode) this.first;
                LayoutResult layoutResult3 = (LayoutResult) this.second;
                DensityMeasureScope densityMeasureScope3 = (DensityMeasureScope) obj;
                // Follows the same scheme as case 20, but with fixed offsets: rtlAware selects
                // placeRelativeRtl and any other setting selects placeWithAlpha.
                boolean boo5 = offsetNode.rtlAware;
                float f2 = offsetNode.offsetX;
                if (boo5) {
                    densityMeasureScope3.getClass();
                    DensityMeasureScope.placeRelativeRtl(densityMeasureScope3, layoutResult3, ClientIdProvider.toPixels(f2, densityMeasureScope3), ClientIdProvider.toPixels(offsetNode.offsetY, densityMeasureScope3));
                }
                else {
                    densityMeasureScope3.getClass();
                    densityMeasureScope3.placeWithAlpha(layoutResult3, ClientIdProvider.toPixels(f2, densityMeasureScope3), ClientIdProvider.toPixels(offsetNode.offsetY, densityMeasureScope3), 0.0F);
                }
                return UnitAlias.a;
            }
            case 23: {
                ValueSink valueSink = (ValueSink) this.first;
                ValueListener valueListener = (ValueListener) this.second;
                // The sink always receives the value first. The listener is optional and is called
                // only when present.
                valueSink.accept(obj);
                if (valueListener != null)
                    valueListener.onValue(obj);
                return UnitAlias.a;
            }
            case 24: {
                ShutdownState shutdownState = (ShutdownState) this.first;
                Throwable layoutResult4 = (Throwable) this.second;

                Throwable throwable1 = ((Throwable) obj);
                // Holding the lock makes the cause assignment and the state transition happen
                // together for other holders of the same lock.
                synchronized (shutdownState.lock) {
                    // second is the primary cause and obj is only attached to it as suppressed. A
                    // null primary leaves closeCause null even when obj is non-null.
                    if (layoutResult4 != null) {
                        if (throwable1 != null) {
                            // Cancellation is not recorded as a suppressed cause
                            if (throwable1 instanceof CancellationException) {
                                throwable1 = null;
                            }
                            if (throwable1 != null) {
                                ErrorHandler.addSuppressed(layoutResult4, throwable1);
                            }
                        }
                    } else {
                        layoutResult4 = null;
                    }
                    shutdownState.closeCause = layoutResult4;
                    StateCell stateCell = shutdownState.state;
                    ServiceState shutDown = ServiceState.ShutDown;
                    // compareAndSet only moves an unset state to ShutDown, so a state set earlier
                    // is kept.
                    stateCell.compareAndSet(null, shutDown);
                }
                return UnitAlias.a;
            }
            case 25: {
                Disposable2 lifecycleOwner = (Disposable2) this.first;
                Context context = (Context) this.second;

                EffectScope effectScope7 = (EffectScope) obj;
                effectScope7.getClass();
                // A new observer is made for each effect entry and attached at once. The returned
                // disposer holds the same owner and observer with tag 10.
                StateObserver stateObserver = new StateObserver(context, (byte) 1);
                lifecycleOwner.lifecycle().addObserver(stateObserver);
                return new EffectDisposer(lifecycleOwner, stateObserver, (byte) 10);
            }
            case 26: {
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) this.first;
                ScrollConfigNode scrollConfigNode = (ScrollConfigNode) this.second;
                long j6 = ((VelocityValue) obj).packed;
                // Dispatches with the first argument 1, applying maskAxis(1, velocity) for
                // horizontal orientation and maskAxis(2, velocity) for any other orientation.
                scrollDispatcher.dispatch(1, scrollConfigNode.orientation == CoroutineScopeHolder.Horizontal ? CallbackResult.maskAxis(1, j6) : CallbackResult.maskAxis(2, j6));
                return UnitAlias.a;
            }
            case 27: {
                CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) this.first;
                Transformer4 transformer4 = (Transformer4) this.second;

                AnnotatedText obj3 = ((AnnotatedText) obj);
                // Each text change launches a separate coroutine in the captured scope, and invoke
                // returns without waiting for it.
                Equality.launch(coroutineScope, null, new SuspendAction(transformer4, obj3, null, (byte) 26), 1);
                return UnitAlias.a;
            }
            case 28: {
                SelectionCoordinator selectionCoordinator = (SelectionCoordinator) this.first;
                CallbackConsumer consumer = (CallbackConsumer) this.second;

                SelectionRange selectionRange3 = ((SelectionRange) obj);
                // The coordinator is updated before the consumer is told, so the consumer sees the
                // coordinator already holding the new range.
                selectionCoordinator.onSelectionChange(selectionRange3);
                consumer.invoke(selectionRange3);
                return UnitAlias.a;
            }
            default: {
                SelectionCoordinator coordinator = (SelectionCoordinator) this.first;
                Context context = (Context) this.second;

                ContextMenuBuilder menuBuilder = (ContextMenuBuilder) obj;
                // Separators before and after the items keep the copy and select-all entries
                // grouped together.
                menuBuilder.separator();
                MenuItems menuItems = menuBuilder.items;
                MenuSection section = MenuSection.Autofill;
                boolean hasSelection = coordinator.hasSelection();
                SelectionAction copyAction = new SelectionAction(coordinator, (byte) 5);
                Resources resources = context.getResources();
                SwitchCallback switchCallback = new SwitchCallback(copyAction, null, (byte) 0);
                // Copy is offered only while something is selected. Its callback wraps
                // SelectionAction tag 5 with no check action.
                if (hasSelection) {
                    Object copyKey = ResultCache.copyKey;
                    String name = resources.getString(android.R.string.copy);
                    menuItems.add(new TextContextMenuItem(copyKey, name, android.R.attr.actionModeCopyDrawable, switchCallback));
                }
                MenuSection section1 = MenuSection.Autofill;
                SelectionRegistry registry = coordinator.registry;
                // Selectables are sorted against the container's coordinates. Texts of length zero
                // are skipped, and an empty list counts as fully selected, so no Select All entry
                // is added.
                ArrayList<?> list = registry.sortedSelectables(coordinator.containerCoordinates());
                boolean allSelected;
                // Select All is offered unless every non-empty selectable is already fully selected
                scan: {
                    if (!list.isEmpty()) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            LayoutCursorCache selectable = (LayoutCursorCache) list.get(index);
                            AnnotatedText annotatedText = selectable.text();
                            if (annotatedText.text.length() != 0) {
                                SelectionRange range = (SelectionRange) registry.selections().get(selectable.selectableId);
                                // Only the span length is compared, so direction does not matter:
                                // for a five-character text, a range from 5 to 0 counts as full,
                                // while a range from 0 to 3 gives 3 and clears allSelected.
                                if (range == null || Math.abs(range.start.offset - range.end.offset) != annotatedText.text.length()) {
                                    allSelected = false;
                                    break scan;
                                }
                            }
                        }
                    }
                    allSelected = true;
                }

                SelectionAction selectAllCheck = new SelectionAction(coordinator, (byte) 6);
                SelectionAction selectAllAction = new SelectionAction(coordinator, (byte) 7);
                Resources resources2 = context.getResources();
                // Unlike copy, this callback carries a second action (tag 6) next to the
                // select-all action (tag 7).
                SwitchCallback switchCallback2 = new SwitchCallback(selectAllAction, selectAllCheck, (byte) 0);
                if (!allSelected) {
                    Object selectAllKey = ResultCache.selectAllKey;
                    String name = resources2.getString(android.R.string.selectAll);
                    menuItems.add(new TextContextMenuItem(selectAllKey, name, android.R.attr.actionModeSelectAllDrawable, switchCallback2));
                }
                menuBuilder.separator();
                return UnitAlias.a;
            }
        }
    }

    /**
     * General constructor used for every kind other than the fixed selection variant. The caller
     * must pair kind with operands of the types that kind's branch casts to.
     */
    public SwitchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
