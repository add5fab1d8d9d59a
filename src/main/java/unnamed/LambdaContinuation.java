/*
 * Packs many small callbacks into one class: each constructor stores up to three captured objects
 * and a case number, and emit switches on that number, casting the captures and its single
 * argument to the types that case works with. invoke and dispatch both forward to emit, so callers
 * of either interface reach the same switch. The constructors fill captured0, captured1 and
 * captured2 in different orders, and each case reads them back in the order its constructor used.
 * Cases 0, 2, 12, 27 and 28 return an object built from what they registered; the others return
 * UnitValue.VALUE, a Boolean or, in case 15, a packed offset.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import android.webkit.ClientCertRequest;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class LambdaContinuation implements CallbackConsumer {
    public final byte caseId;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    /**
     * General constructor: caseVal selects the branch of emit, and the three captures go into
     * captured0, captured1 and captured2 in argument order.
     */
    public LambdaContinuation(Object capture1, Object capture2, Object capture3, byte caseVal) {
        this.caseId = caseVal;
        this.captured0 = capture1;
        this.captured1 = capture2;
        this.captured2 = capture3;
    }

    /**
     * Used for case 8 only: node, job and scope holder go into captured0, captured1 and captured2,
     * which case 8 reads as obj3, obj2 and obj1.
     */
    public LambdaContinuation(ScrollAnimationNode node, ScrollSession session, CancellableJob job, ScrollScopeHolder scopeHolder) {
        this.caseId = 8;
        this.captured0 = node;
        this.captured1 = job;
        this.captured2 = scopeHolder;
    }

    /**
     * For case 14: name goes into captured2 and context into captured1, so case 14 reads the name
     * from obj1 and the context from obj2.
     */
    public LambdaContinuation(TaskScope scope, String name, Context context) {
        this.caseId = 14;
        this.captured0 = scope;
        this.captured2 = name;
        this.captured1 = context;
    }

    /**
     * Same as the general constructor except that holder goes into captured2, which emit reads as
     * obj1; cases such as 0, 10, 15 and 24 cast obj1 to MutableValueHolder.
     */
    public LambdaContinuation(MutableValueHolder holder, Object capture1, Object capture2, byte caseVal) {
        this.caseId = caseVal;
        this.captured2 = holder;
        this.captured0 = capture1;
        this.captured1 = capture2;
    }

    /**
     * Case 23 only: holder goes into captured2 and the two lists into captured0 and captured1.
     */
    public LambdaContinuation(MutableValueHolder holder, ArrayList first, List second, boolean marker) {
        this.caseId = 23;
        this.captured2 = holder;
        this.captured0 = first;
        this.captured1 = second;
    }

    /**
     * Cases 2 and 27 read these back as the dispatcher from obj2, the owner from obj3 and the
     * callback from obj1.
     */
    public LambdaContinuation(BackPressDispatcher dispatcher, LifecycleHost owner, BackPressCallback callback, byte caseVal) {
        this.caseId = caseVal;
        this.captured1 = dispatcher;
        this.captured0 = owner;
        this.captured2 = callback;
    }

    /** Function callers call invoke; the body of this class is emit. */
    @Override
    public final Object invoke(Object arg) {
        return emit(arg);
    }

    @Override
    public final Object emit(Object arg) {
        // obj1 to obj3 name the captures in reverse order: obj1 is captured2 and obj3 is
        // captured0. Every case below uses these locals rather than the fields.
        byte caseId = this.caseId;
        Object obj1 = this.captured2;
        Object obj2 = this.captured1;
        Object obj3 = this.captured0;
        switch (caseId) {
            // Registers a ContextObserver for the context and holder on the owner's lifecycle and
            // returns an ObserverDisposable built from the owner and that observer. getClass() on
            // arg throws NullPointerException when arg is null, and later cases use the same call
            // as a null check.
            case 0: {
                LifecycleHost owner = (LifecycleHost) obj3;
                Context context = (Context) obj2;
                MutableValueHolder holder = (MutableValueHolder) obj1;
                ((EffectScope) arg).getClass();
                ContextObserver observer = new ContextObserver(context, holder, (byte) 0);
                owner.getLifecycle().addObserver(observer);
                return new ObserverDisposable(owner, observer, (byte) 1);
            }
            // Syncs the animation scope with the controller's state, then coerces its current
            // value. If the coerced value differs, it is written to both the controller state and
            // the tracker, the animation is cancelled and changed is set to true. An equal value
            // leaves everything untouched.
            case 1: {
                AnimatedValueController controller = (AnimatedValueController) obj3;
                ValueTracker tracker = (ValueTracker) obj2;
                BoolHolder changed = (BoolHolder) obj1;
                AnimationScope scope = (AnimationScope) arg;
                AnimationUtils.syncState(scope, controller.state);
                StateValue current = scope.currentValue;
                Object coerced = controller.coerceValue(current.getValue());
                if (!CommonUtils.areEqual(coerced, current.getValue())) {
                    controller.state.value.setValue(coerced);
                    tracker.value.setValue(coerced);
                    scope.cancelAnimation();
                    changed.value = true;
                }
                return UnitValue.VALUE;
            }
            // Adds the callback to the dispatcher for the lifecycle owner and returns a
            // CallbackDisposable wrapping the same callback.
            case 2:
                ((BackPressDispatcher) obj2).addCallback((LifecycleHost) obj3, (SimpleBackCallback) obj1);
                return new CallbackDisposable((SimpleBackCallback) obj1, (byte) 5);
            // Adds list.size() rows to the lazy list with no key function, a content-type lambda
            // over the list and row content that gets the callback and onAction. The list itself
            // is captured, so its size is taken when emit runs.
            case 3: {
                LazyListBuilder builder = (LazyListBuilder) arg;
                List list = (List) obj3;
                CallbackConsumer callback = (CallbackConsumer) obj2;
                NoArgCallback onAction = (NoArgCallback) obj1;
                builder.getClass();
                int size = list.size();
                ListLambda contentType = new ListLambda(list, (byte) 1);
                ListRowContent itemContent = new ListRowContent(list, callback, onAction, (byte) 0);
                builder.items(size, null, contentType, new ComposableBlock(2039820996, itemContent, true));
                return UnitValue.VALUE;
            }
            // found is only ever set to true here and never cleared. Once one entry in state 2
            // matches the filter and accepts the key, every later call on the same holder returns
            // true.
            case 4: {
                RegisteredEntry entry = (RegisteredEntry) arg;
                EventFilter filter = (EventFilter) obj3;
                EntryKey key = (EntryKey) obj2;
                BoolHolder found = (BoolHolder) obj1;
                entry.getClass();
                if (entry.state == 2 && filter.matches(entry.kind, false) && entry.target.accepts(key, filter.flags, filter.scope, false)) {
                    found.value = true;
                }
                return Boolean.valueOf(found.value);
            }
            // A matcher passes when its name is not in excluded and its matcher accepts the two
            // captured strings. The exclusion check runs first, so an excluded matcher's matches
            // is never called.
            case 5: {
                NamedMatcher matcher = (NamedMatcher) arg;
                HashSet excluded = (HashSet) obj3;
                String first = (String) obj2;
                String second = (String) obj1;
                matcher.getClass();
                return Boolean.valueOf(!excluded.contains(matcher.name) && matcher.matcher.matches(first, second));
            }
            // maxState keeps the highest state among the matching entries seen so far, and the
            // call returns true only while that maximum equals 2. For example, entries with states
            // 0, 1 and 2 give false, false, true.
            case 6: {
                RegisteredEntry entry = (RegisteredEntry) arg;
                EventFilter filter = (EventFilter) obj3;
                EntryKey key = (EntryKey) obj2;
                Counter maxState = (Counter) obj1;
                entry.getClass();
                if (filter.matches(entry.kind, false) && entry.target.accepts(key, filter.flags, filter.scope, false)) {
                    maxState.count = Math.max(maxState.count, entry.state);
                }
                return Boolean.valueOf(maxState.count == 2);
            }
            // filter.matches gets true as its second argument only when optionalKey is null; the
            // accepts check always uses key from obj1.
            case 7: {
                RegisteredEntry entry = (RegisteredEntry) arg;
                EventFilter filter = (EventFilter) obj3;
                EntryKey optionalKey = (EntryKey) obj2;
                EntryKey key = (EntryKey) obj1;
                entry.getClass();
                return Boolean.valueOf(filter.matches(entry.kind, optionalKey == null) && entry.target.accepts(key, filter.flags, filter.scope, false));
            }
            // direction is 1 when reverseDirection is set and -1 otherwise. The requested delta is
            // scaled by it, turned into an offset and passed through performScroll; the consumed
            // amount is turned back into a float and multiplied by direction again. When less was
            // consumed than requested, the job is cancelled: requested 10 with 6 consumed cancels
            // with a message ending (6.0 < 10.0).
            case 8: {
                ScrollAnimationNode node = (ScrollAnimationNode) obj3;
                CancellableJob job = (CancellableJob) obj2;
                ScrollScopeHolder scopeHolder = (ScrollScopeHolder) obj1;
                float requested = ((Float) arg).floatValue();
                float direction = node.reverseDirection ? 1.0f : -1.0f;
                float scaled = direction * requested;
                ScrollLogic logic = node.scrollLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollLogic scopeLogic = scopeHolder.logic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.dispatchScope, offset, 1))) * direction;
                if (Math.abs(consumed) < Math.abs(requested)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + requested + ")");
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return UnitValue.VALUE;
            }
            // Draws the text field's highlight and then its text onto the canvas, and does nothing
            // when the manager has no layout result. Only one highlight is drawn, chosen in this
            // order: the manager's non-collapsed selection, else its non-collapsed composing
            // range, else the text value's non-collapsed selection. Each range is mapped through
            // the offset mapper, and one whose mapped start equals its mapped end draws nothing.
            case 9: {
                TextFieldManager manager = (TextFieldManager) obj3;
                TextValue textValue = (TextValue) obj2;
                OffsetMapper mapper = (OffsetMapper) obj1;
                DrawingScope drawScope = (DrawingScope) arg;
                LayoutResultHolder layoutHolder = manager.getLayoutResult();
                if (layoutHolder != null) {
                    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    long selectionRange = ((TextSpan) manager.selectionState.getValue()).packed;
                    long composingRange = ((TextSpan) manager.composingState.getValue()).packed;
                    TextLayoutResultData layout = layoutHolder.value;
                    ParagraphSet paragraphs = layout.paragraphs;
                    LayoutInput input = layout.input;
                    PaintHolder paint = manager.highlightPaint;
                    long highlightColor = manager.highlightColor;
                    if (!TextSpan.isCollapsed(selectionRange)) {
                        paint.setColor(highlightColor);
                        int start = mapper.originalToTransformed(TextSpan.min(selectionRange));
                        int end = mapper.originalToTransformed(TextSpan.max(selectionRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!TextSpan.isCollapsed(composingRange)) {
                        // A style color equal to 16L counts as absent and falls back to
                        // ColorValue.UNSPECIFIED. The composing highlight uses that color with its
                        // alpha scaled by 0.2, so alpha 1.0 becomes 0.2.
                        long styleColor = input.style.getColor();
                        ColorValue color = new ColorValue(styleColor);
                        if (styleColor == 16L) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.packed;
                        } else {
                            baseColor = ColorValue.UNSPECIFIED;
                        }
                        paint.setColor(ColorValue.copyWithAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor));
                        int start = mapper.originalToTransformed(TextSpan.min(composingRange));
                        int end = mapper.originalToTransformed(TextSpan.max(composingRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!TextSpan.isCollapsed(textValue.selection)) {
                        paint.setColor(highlightColor);
                        long selection = textValue.selection;
                        int start = mapper.originalToTransformed(TextSpan.min(selection));
                        int end = mapper.originalToTransformed(TextSpan.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    }
                    UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                    // Clipping applies only when the layout overflows and input.overflow is not 3.
                    // The clip rectangle starts at 0L, and its size is the layout's integer width
                    // and height, taken from the high and low 32 bits of size and converted to
                    // floats (120 and 40 become 120.0f and 40.0f).
                    boolean clip = layout.hasOverflow() && input.overflow != 3;
                    if (clip) {
                        long size = layout.size;
                        Bounds bounds = GeometryUtils.makeRect(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L);
                        canvas.save();
                        canvas.clipBounds(bounds);
                    }
                    TextSpanStyle spanStyle = input.style.spanStyle;
                    TextDecor decoration = spanStyle.decoration;
                    ForegroundSpec foreground = spanStyle.foreground;
                    // A null decoration, shadow or draw style falls back to NONE, NONE or
                    // FillStyle.INSTANCE before painting.
                    TextDecor textDecoration = decoration == null ? TextDecor.NONE : decoration;
                    ShadowSpec shadowValue = spanStyle.shadow;
                    ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                    DrawStyleSpec drawStyleValue = spanStyle.drawStyle;
                    DrawStyleSpec drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                    try {
                        BrushSpec brush = foreground.getBrush();
                        // A foreground with a brush paints with that brush and its alpha;
                        // otherwise the text is painted with the foreground's color. The
                        // UnspecifiedForeground instance gets alpha 1.0 or an unspecified color
                        // instead.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0f, shadow, textDecoration, drawStyle);
                        } else {
                            ParagraphSet.paintWithColor(paragraphs, canvas, foreground != unspecified ? foreground.getColor() : ColorValue.UNSPECIFIED, shadow, textDecoration, drawStyle);
                        }
                    } catch (Throwable th) {
                        // Restoring here on the failure path, and again after the try on success,
                        // matches the clipping save with exactly one restore either way.
                        if (clip) {
                            canvas.restore();
                        }
                        throw th;
                    }
                    if (clip) {
                        canvas.restore();
                    }
                }
                return UnitValue.VALUE;
            }
            // While locked holds true, the incoming text is ignored. Otherwise it replaces text,
            // and flag is set to false.
            case 10: {
                ValueHolder locked = (MutableValueHolder) obj1;
                MutableValueHolder text = (MutableValueHolder) obj3;
                MutableValueHolder flag = (MutableValueHolder) obj2;
                String value = (String) arg;
                value.getClass();
                if (!((Boolean) locked.getValue()).booleanValue()) {
                    text.setValue(value);
                    flag.setValue(Boolean.FALSE);
                }
                return UnitValue.VALUE;
            }
            // Builds the text menu from menuItems in list order. A standard entry gets a label, an
            // icon only when iconRes is nonzero, and a click handler tied to the controller. A
            // classification entry is added only on API level 28 or later and only with a non-null
            // context. A divider adds the shared DividerContent.ITEM, and any other entry type is
            // skipped.
            case 11: {
                TextMenuScope menu = (TextMenuScope) arg;
                MenuItems menuItems = (MenuItems) obj3;
                Context context = (Context) obj2;
                MenuController controller = (MenuController) obj1;
                List entries = menuItems.entries;
                int size = entries.size();
                int i = 0;
                while (i < size) {
                    MenuEntry entry = (MenuEntry) entries.get(i);
                    if (entry instanceof StandardMenuEntry) {
                        StandardMenuEntry standardEntry = (StandardMenuEntry) entry;
                        EntryLabelLambda label = new EntryLabelLambda(standardEntry, (byte) 2);
                        ComposableBlock icon = null;
                        if (standardEntry.iconRes != 0) {
                            IconLambda iconContent = new IconLambda(standardEntry, (byte) 0);
                            icon = new ComposableBlock(-1930700965, iconContent, true);
                        }
                        EntryClickLambda onClick = new EntryClickLambda(standardEntry, controller, (byte) 9);
                        TextMenuScope.addItem(menu, label, icon, onClick, 6);
                    } else if (entry instanceof ClassificationMenuEntry) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            ClassificationMenuEntry classificationEntry = (ClassificationMenuEntry) entry;
                            if (context != null) {
                                int actionIndex = classificationEntry.actionIndex;
                                TextClassification textClassification = classificationEntry.classification;
                                // With a negative actionIndex, the item is built from the
                                // classification itself: its label, its icon if there is one, and
                                // a click handler using the context. Otherwise the RemoteAction at
                                // that index is used, and its icon is shown when it is the first
                                // action (index 0) or when shouldShowIcon() is true.
                                if (actionIndex < 0) {
                                    ClassificationLabel label = new ClassificationLabel(textClassification);
                                    Drawable drawable = textClassification.getIcon();
                                    ComposableBlock icon = null;
                                    if (drawable != null) {
                                        IconLambda iconContent = new IconLambda(drawable, (byte) 5);
                                        icon = new ComposableBlock(-1123224187, iconContent, true);
                                    }
                                    ClassificationClick onClick = new ClassificationClick(context, textClassification);
                                    TextMenuScope.addItem(menu, label, icon, onClick, 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    boolean primary = actionIndex == 0;
                                    ActionLabel label = new ActionLabel(remoteAction);
                                    ComposableBlock icon = (primary || remoteAction.shouldShowIcon()) ? new ComposableBlock(-1261173016, new ActionIcon(remoteAction), true) : null;
                                    ActionClick onClick = new ActionClick(remoteAction);
                                    TextMenuScope.addItem(menu, label, icon, onClick, 6);
                                }
                            }
                        }
                    } else if (entry instanceof MenuDivider) {
                        menu.items.add(DividerContent.ITEM);
                    }
                    i++;
                }
                return UnitValue.VALUE;
            }
            // Adds entry to list and returns a DisposableEntry holding owner, entry and list.
            case 12: {
                StateList list = (StateList) obj3;
                ListEntry entry = (ListEntry) obj2;
                EntryOwner owner = (EntryOwner) obj1;
                list.add(entry);
                return new DisposableEntry(owner, entry, list);
            }
            // Adds the final pointer change to the tracker, computes velocity with the view
            // configuration's max fling velocity passed for both axes, then resets the tracker. If
            // the handler has an event channel, a DragStopped carrying that velocity, with NaN
            // components replaced by 0, is offered through trySend; with no channel the velocity
            // is dropped.
            case 13: {
                PointerVelocityTracker tracker = (PointerVelocityTracker) obj3;
                LayoutNodeRef nodeRef = (LayoutNodeRef) obj2;
                DragHandler handler = (DragHandler) obj1;
                VelocityTracking.addPointerInput(tracker, (PointerChange) arg, 0L);
                NodeImpl node = (NodeImpl) nodeRef;
                node.getClass();
                float maxVelocity = NodeUtils.requireViewConfigurationOwner(node).viewConfiguration.maxFlingVelocity();
                long velocity = tracker.calculateVelocity(VelocityPacking.pack(maxVelocity, maxVelocity));
                tracker.resetTracking();
                EventChannel events = handler.events;
                if (events != null) {
                    DispatcherHandle dispatcher = DefaultDispatch.INSTANCE;
                    long packed = VelocityPacking.pack(Float.isNaN(VelocityValue.x(velocity)) ? 0.0f : VelocityValue.x(velocity),
                            !Float.isNaN(VelocityValue.y(velocity)) ? VelocityValue.y(velocity) : 0.0f);
                    events.trySend(new DragStopped(packed));
                }
                return UnitValue.VALUE;
            }
            // A null uri does nothing; otherwise a FilterListWorker built from the name, context
            // and uri is launched in the captured scope.
            case 14: {
                Uri uri = (Uri) arg;
                if (uri != null) {
                    CommonUtils.launch((TaskScope) obj3, null, new FilterListWorker((String) obj1, (Context) obj2, uri, null, (byte) 6), 3);
                }
                return UnitValue.VALUE;
            }
            // Rounds the aligned x and y to ints and packs x into the high 32 bits and y into the
            // low 32. The mask stops a negative y from sign-extending over x: rounded values 3 and
            // -1 give (3L << 32) | 0xFFFFFFFFL.
            case 15: {
                ((OffsetScope) arg).getClass();
                FloatStateHolder from = (FloatStateHolder) obj3;
                FloatStateHolder to = (FloatStateHolder) obj2;
                ValueHolder alignment = (MutableValueHolder) obj1;
                ValuePair offsetPair = AnimationUtils.alignedOffset(from.getFloatValue(), to.getFloatValue(), (AlignmentSpec) alignment.getValue());
                float x = ((Number) offsetPair.first).floatValue();
                float y = ((Number) offsetPair.second).floatValue();
                long packed = (long) MathUtils.roundToInt(x) << 32 | MathUtils.roundToInt(y) & 4294967295L;
                return new PackedIntOffset(packed);
            }
            // Forwards the request to the handler with the captured string and the ref's value,
            // which is read when emit runs.
            case 16: {
                ClientCertRequest request = (ClientCertRequest) arg;
                request.getClass();
                ((ClientCertHandler) obj3).handle((String) obj2, ((ValueRef) obj1).value, request);
                return UnitValue.VALUE;
            }
            // Same forwarding as case 16, this time for a pending permission.
            case 17: {
                PendingPermission permission = (PendingPermission) arg;
                permission.getClass();
                ((PermissionHandler) obj3).handle((String) obj2, ((ValueRef) obj1).value, permission);
                return UnitValue.VALUE;
            }
            // true grants the request through PermissionFlow.grantRequest; false sets denied.
            // CallbackTracker.afterCallback runs after either branch.
            case 18: {
                BoolHolder denied = (BoolHolder) obj3;
                WebViewHost host = (WebViewHost) obj2;
                PermissionRequest permissionRequest = (PermissionRequest) obj1;
                if (((Boolean) arg).booleanValue()) {
                    PermissionFlow.grantRequest(denied, host, permissionRequest, null);
                } else {
                    denied.value = true;
                }
                CallbackTracker.afterCallback();
                return UnitValue.VALUE;
            }
            // The Boolean answer is only null-checked. The request is always finished with false,
            // and then CallbackTracker.afterCallback runs.
            case 19: {
                BoolHolder denied = (BoolHolder) obj3;
                WebViewHost host = (WebViewHost) obj2;
                PendingPermission permission = (PendingPermission) obj1;
                ((Boolean) arg).getClass();
                PermissionPrompts.finishRequest(denied, host, permission, false);
                CallbackTracker.afterCallback();
                return UnitValue.VALUE;
            }
            // Writes the state topic, the given value template and the diagnostic entity category,
            // then hands the same builder to extra, which therefore runs after these fixed fields
            // are in place.
            case 20: {
                HaDiscoveryTopics entity = (HaDiscoveryTopics) obj3;
                String valueTemplate = (String) obj2;
                CallbackConsumer extra = (CallbackConsumer) obj1;
                JsonObjectBuilder builder = (JsonObjectBuilder) arg;
                builder.getClass();
                JsonBuilders.putString(builder, "state_topic", entity.stateTopic);
                JsonBuilders.putString(builder, "value_template", valueTemplate);
                JsonBuilders.putString(builder, "entity_category", "diagnostic");
                extra.emit(builder);
                return UnitValue.VALUE;
            }
            // The command template wraps a JSON object holding the command, the entity's target
            // instances, and a data object keyed by dataName whose value is the template variable
            // value, piped through tojson. max is fixed at 255. Only go_to_url gets a real state
            // template, which shows currentUrl when its length is at most 255 and an empty string
            // otherwise. Every other command gets a template that renders as empty.
            case 21: {
                JsonObjectBuilder builder = (JsonObjectBuilder) arg;
                HaDiscoveryTopics entity = (HaDiscoveryTopics) obj3;
                String command = (String) obj2;
                String dataName = (String) obj1;
                builder.getClass();
                JsonBuilders.putString(builder, "command_topic", entity.commandTopic);
                String commandValue = JsonValues.string(command).toString();
                String targets = entity.targetInstances().toString();
                String dataKey = JsonValues.string(dataName).toString();
                JsonBuilders.putString(builder, "command_template",
                        Strings.concat("{{ {\"command\":", commandValue, ",\"targetInstances\":", targets, ",\"data\":{").append(dataKey)
                        .append(":value}} | tojson }}").toString());
                builder.put(JsonValues.number(255), "max");
                JsonBuilders.putString(builder, "state_topic", entity.stateTopic);
                JsonBuilders.putString(builder, "value_template", CommonUtils.areEqual(command, "go_to_url") ? "{{ value_json.currentUrl if value_json.currentUrl | length <= 255 else '' }}" : "{{ '' }}");
                JsonBuilders.putBoolean(builder, "retain", Boolean.FALSE);
                return UnitValue.VALUE;
            }
            // Runs only on true. The config is written to the publisher's preferences under its
            // key while holding MqttPublisher.LOCK, using commit(), so the write has finished
            // before the lock is released. Only after that is a PublishTask for the entity
            // launched on MainDispatch.
            case 22:
                if (((Boolean) arg).booleanValue()) {
                    HaDiscoveryTopics entity = (HaDiscoveryTopics) obj1;
                    MqttPublisher publisher = (MqttPublisher) obj3;
                    JsonObjectValue config = (JsonObjectValue) obj2;
                    synchronized (MqttPublisher.LOCK) {
                        SharedPreferences sharedPreferences = publisher.prefs;
                        sharedPreferences.getClass();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(publisher.prefsKey, config.toString());
                        editor.commit();
                    }
                    CoroutineScope scope = publisher.scope;
                    Dispatcher dispatcher = Dispatch.DEFAULT;
                    CommonUtils.launch(scope, MainDispatch.INSTANCE, new PublishTask(publisher, entity, null, (byte) 4), 2);
                }
                return UnitValue.VALUE;
            // Sets recording on the scope, has every item of first and then of second record into
            // it, and clears the flag afterwards. If a record call throws, recording stays true.
            case 23: {
                UnitValue result = UnitValue.VALUE;
                ValueHolder trigger = (MutableValueHolder) obj1;
                ArrayList first = (ArrayList) obj3;
                List second = (List) obj2;
                RecordingScope scope = (RecordingScope) arg;
                scope.recording = true;
                int size = first.size();
                for (int i = 0; i < size; i++) {
                    ((Recordable) first.get(i)).record(scope);
                }
                int size2 = second.size();
                for (int i = 0; i < size2; i++) {
                    ((Recordable) second.get(i)).record(scope);
                }
                scope.recording = false;
                trigger.getValue();
                return result;
            }
            // Like case 3, but the list is read from itemsState each time emit runs, so the row
            // count follows the holder's current value.
            case 24: {
                LazyListBuilder builder = (LazyListBuilder) arg;
                ValueHolder itemsState = (MutableValueHolder) obj1;
                CallbackConsumer callback = (CallbackConsumer) obj3;
                NoArgCallback onAction = (NoArgCallback) obj2;
                builder.getClass();
                List list = (List) itemsState.getValue();
                int size = list.size();
                ListLambda contentType = new ListLambda(list, (byte) 4);
                ListRowContent itemContent = new ListRowContent(list, callback, onAction, (byte) 1);
                builder.items(size, null, contentType, new ComposableBlock(2039820996, itemContent, true));
                return UnitValue.VALUE;
            }
            // Launches a LoadTask with the context, the incoming string and the sink. A null
            // string fails the getClass() check before anything is launched.
            case 25: {
                TaskScope scope = (TaskScope) obj3;
                Context context = (Context) obj2;
                MessageSink sink = (MessageSink) obj1;
                String value = (String) arg;
                value.getClass();
                CommonUtils.launch(scope, null, new LoadTask(context, value, sink, null), 3);
                return UnitValue.VALUE;
            }
            // A width of zero or less draws the content without clipping. Otherwise, left is the
            // alignment's result within the width between the paddings, plus the start padding.
            // The clip band extends an inset of 4 (converted to px) past each side, clamped to 0
            // and the drawing width, and spans height/2 above and below 0. Example: width 100,
            // align returning 90 and start padding 10 give left 100; with a 4 px inset the clip
            // runs from 96 to 204.
            case 26: {
                SizeSupplier sizeSupplier = (SizeSupplier) obj3;
                PaddingSpec padding = (PaddingSpec) obj2;
                HorizontalAlignment alignment = (HorizontalAlignment) obj1;
                ContentDrawer drawer = (ContentDrawer) arg;
                long size = ((SizeValue) sizeSupplier.get()).packed;
                float width = Float.intBitsToFloat((int) (size >> 32));
                if (width <= 0.0f) {
                    drawer.drawContent();
                    return UnitValue.VALUE;
                }
                float inset = drawer.toPx(4.0f);
                DrawContextHolder drawContext = drawer.drawContext;
                DrawTransform transform = drawContext.transform;
                float startPadding = drawer.toPx(padding.start(drawer.getLayoutDirection()));
                float endPadding = drawer.toPx(padding.end(drawer.getLayoutDirection()));
                float left = alignment.align(MathUtils.roundToInt(width),
                        MathUtils.roundToInt(Float.intBitsToFloat((int) (transform.getSize() >> 32)) - startPadding - endPadding),
                        drawer.getLayoutDirection()) + startPadding;
                float halfWidth = width / 2.0f;
                float center = left + halfWidth;
                float clipLeft = center - halfWidth - inset;
                float clipStart = clipLeft < 0.0f ? 0.0f : clipLeft;
                float clipRight = center + halfWidth + inset;
                float maxWidth = Float.intBitsToFloat((int) (transform.getSize() >> 32));
                float clipEnd = clipRight > maxWidth ? maxWidth : clipRight;
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                float top = -height / 2.0f;
                float bottom = height / 2.0f;
                DrawTransform current = drawContext.transform;
                long savedSize = current.getSize();
                current.getCanvas().save();
                // The finally block passes the size saved before clipping to
                // DrawTransforms.restore even when drawContent throws.
                try {
                    ((DrawTransform) ((TransformOwner) current.owner).transform).getCanvas().clipRect(clipStart, top, clipEnd, bottom, 0);
                    drawer.drawContent();
                } finally {
                    DrawTransforms.restore(current, savedSize);
                }
                return UnitValue.VALUE;
            }
            // Same as case 2, for a ProgressBackCallback.
            case 27:
                ((BackPressDispatcher) obj2).addCallback((LifecycleHost) obj3, (ProgressBackCallback) obj1);
                return new CallbackDisposable((ProgressBackCallback) obj1, (byte) 13);
            // A key already in keyCounter is reported through ErrorMessages.throwWithKey, and null
            // is returned if that call comes back. Otherwise any value saved under the key in
            // valueMap is removed before the key is registered with state, so a key never holds
            // two live registrations. The returned DisposableEntry holds holder, key and state.
            case 28: {
                BundleStateHolder holder = (BundleStateHolder) obj3;
                Object key = obj2;
                RegistryHolder state = (RegistryHolder) obj1;
                KeyMap activeEntries = holder.keyCounter;
                if (activeEntries.containsKey(key)) {
                    ErrorMessages.throwWithKey("Key ", key, " was used multiple times ");
                    return null;
                }
                holder.valueMap.remove(key);
                activeEntries.put(key, state);
                return new DisposableEntry(holder, key, state, (byte) 2);
            }
            case 30: {
                // A certificate error waiting for the user (CertificateVerifier): OK proceeds, any
                // other way out cancels.
                CacheValue request = (CacheValue) arg;
                android.app.Activity activity = (android.app.Activity) obj3;
                // With no activity, or one that is finishing, the request is cancelled at once and
                // no dialog is built.
                if (activity == null || activity.isFinishing()) {
                    request.cancel();
                    return UnitValue.VALUE;
                }
                new android.app.AlertDialog.Builder(activity).setTitle(R.string.ssl_error).setMessage(request.error.getUrl())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.cancel())
                        .setOnCancelListener(dialog -> request.cancel())
                        .show();
                return UnitValue.VALUE;
            }
            // Any case number without its own branch, such as 29, lands here. A pointer change
            // that hits the area in the given coordinate space is consumed and sets handled to
            // true; a miss changes nothing.
            default: {
                HitArea area = (HitArea) obj3;
                CoordinateSpace space = (CoordinateSpace) obj2;
                BoolHolder handled = (BoolHolder) obj1;
                PointerChange change = (PointerChange) arg;
                if (area.hitTest(change.position, space)) {
                    change.consume();
                    handled.value = true;
                }
                return UnitValue.VALUE;
            }
        }
    }

    /** Hands event (a pending request) to this callback. */
    public final void dispatch(Object event) {
        // The value emit returns is discarded.
        invoke(event);
    }
}
