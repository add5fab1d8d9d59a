/*
 * One CallbackConsumer class serves as many different callbacks. The kind byte, fixed by the
 * constructor, selects a case in invoke, and the five Object fields hold that case's captured
 * values, which are cast back to their real types on every call. The cases cover registering a
 * result launcher, filling a text input state, sorting matched network rules, building an entity
 * config JSON, applying an offset delta, dispatching an entry callback, refreshing filter lists,
 * declaring list items, replacing a URL filter list and drawing a text cursor. Because the casts
 * happen in invoke, a field holding the wrong type fails only when the callback runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiActionLambda implements CallbackConsumer {
    public final byte kind;
    public final Object primary;
    public final Object contextArg;
    public final Object secondary;
    public final Object callbackArg;
    public final Object extra;

    /**
     * General constructor: obj to obj5 fill primary, secondary, contextArg, callbackArg and extra
     * in that order, and b picks the case. The objects must match that case's casts, or invoke
     * throws ClassCastException.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
        this.contextArg = obj3;
        this.callbackArg = obj4;
        this.extra = obj5;
    }

    /**
     * Kind 6. The state holder goes into extra and the notifier into secondary, an order that
     * differs from the parameter list and that case 6 reads back the same way.
     */
    public MultiActionLambda(FilterListStore filterListStore, StateHolder stateHolder, Notifier notifier, Context context, TaskScope taskScope) {
        this.kind = 6;
        this.primary = filterListStore;
        this.extra = stateHolder;
        this.secondary = notifier;
        this.contextArg = context;
        this.callbackArg = taskScope;
    }

    /**
     * Kind 3. The entity type is stored in contextArg and the value expression in secondary,
     * matching the casts in case 3.
     */
    public MultiActionLambda(HaDiscoveryTopics haDiscoveryTopics, String entityType, String valueExpression, SettingKey settingKey, String quotedKey) {
        this.kind = 3;
        this.primary = haDiscoveryTopics;
        this.contextArg = entityType;
        this.secondary = valueExpression;
        this.callbackArg = settingKey;
        this.extra = quotedKey;
    }

    /**
     * Kind 7. The first holder goes into extra, which case 7 reads as the map source, and the
     * other four fill primary through callbackArg in order.
     */
    public MultiActionLambda(StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5) {
        this.kind = 7;
        this.extra = stateHolder;
        this.primary = stateHolder2;
        this.secondary = stateHolder3;
        this.contextArg = stateHolder4;
        this.callbackArg = stateHolder5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Registers a launcher under key str with the contract and stores it in
            // launcherHolder.launcher. The returned LauncherDisposer wraps the same holder, and
            // the effect scope argument is only cast.
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) this.primary;
                ResultRegistry resultRegistry = (ResultRegistry) this.secondary;
                String str = (String) this.contextArg;
                ResultContract resultContract = (ResultContract) this.callbackArg;
                StateHolder stateHolder = (StateHolder) this.extra;
                EffectScope effectScope = (EffectScope) obj;
                launcherHolder.launcher = resultRegistry.register(str, resultContract, new WebViewHost(stateHolder, (byte) 0));
                return new LauncherDisposer(launcherHolder, (byte) 0);
            // Copies the page state, input handler, session config and options into the
            // TextInputState argument. Both attributes come from the node that nodeRef points to,
            // and are null when no node is attached.
            case 1:
                PageState pageState = (PageState) this.primary;
                NodeRef nodeRef = (NodeRef) this.secondary;
                InputHandler inputHandler = (InputHandler) this.contextArg;
                SessionConfig sessionConfig = (SessionConfig) this.callbackArg;
                InputOptions inputOptions = (InputOptions) this.extra;
                TextInputState textInputState = (TextInputState) obj;
                TextNode textNode = nodeRef.node;
                textInputState.fieldValue = pageState;
                textInputState.inputHandler = inputHandler;
                textInputState.sessionConfig = sessionConfig;
                textInputState.options = inputOptions;
                textInputState.primaryAttribute = textNode != null ? textNode.primaryAttribute : null;
                textInputState.secondaryAttribute = textNode != null ? textNode.secondaryAttribute : null;
                if (textNode != null) {
                    LocalValue localValue = (LocalValue) ActivityLauncher.currentValueOf(textNode, LocalsRegistry.platformLocal);
                }
                return UnitResult.INSTANCE;
            case 2:
                RequestContext requestContext = (RequestContext) this.primary;
                ParsedUrl parsedUrl = (ParsedUrl) this.secondary;
                Map map = (LinkedHashMap) this.contextArg;
                HashSet set = (HashSet) this.callbackArg;
                Map map2 = (LinkedHashMap) this.extra;
                NetworkRule networkRule = (NetworkRule) obj;
                networkRule.getClass();
                // A rule is filed only when its conditions match the request and its pattern
                // matches the parsed URL, domain and resource type.
                if (requestContext.matchesConditions(networkRule.conditions, false) && networkRule.pattern.matches(parsedUrl, requestContext.domain, requestContext.resourceType, false)) {
                    PortRange portRange = networkRule.removeParam;
                    if (portRange == null) {
                        // A matching rule must carry removeParam; if Logger3.fail returns, the
                        // callback yields null instead of FALSE.
                        Logger3.fail("Required value was null.");
                        return null;
                    }
                    String str2 = portRange.name;
                    // Important is checked before exception, so a rule marked both goes into the
                    // first map. Within a map a later rule with the same name replaces the earlier
                    // one, and the set keeps one copy of each name.
                    if (networkRule.important) {
                        map.put(str2, portRange);
                    } else if (networkRule.exception) {
                        set.add(str2);
                    } else {
                        map2.put(str2, portRange);
                    }
                    // Both the matched and the unmatched path return FALSE.
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            case 3:
                HaDiscoveryTopics haDiscoveryTopics = (HaDiscoveryTopics) this.primary;
                String str3 = (String) this.contextArg;
                String str4 = (String) this.secondary;
                SettingKey settingKey = (SettingKey) this.callbackArg;
                String str5 = (String) this.extra;
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Fixed fields are set first: the command topic, retain false and the config
                // category. Later sections add type-specific keys.
                UiHelpers.putStringProperty(jsonBuilder, "command_topic", haDiscoveryTopics.settingsSetTopic);
                UiHelpers.putBooleanProperty(jsonBuilder, "retain", Boolean.FALSE);
                UiHelpers.putStringProperty(jsonBuilder, "entity_category", "config");
                // Availability is a two-entry array evaluated with mode all: the plain
                // availability topic, plus the settings topic with a template.
                ArrayList arrayList = new ArrayList();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("topic", JsonPrimitives.ofString(haDiscoveryTopics.availabilityTopic));
                arrayList.add(new JsonObjectValue(linkedHashMap));
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                String str6 = haDiscoveryTopics.settingsTopic;
                linkedHashMap2.put("topic", JsonPrimitives.ofString(str6));
                boolean z = settingKey.secret;
                // For a non-secret key with str5 = "'x'", the check reads "'x' not in
                // value_json.get('settings', {}) or 'x' not in value_json.get('managed', {})".
                // Secret keys test only the managed map.
                String missingCheck = z ? CollectionsUtil.concat(str5, " not in value_json.get('managed', {})") : str5 + " not in value_json.get('settings', {}) or " + str5 + " not in value_json.get('managed', {})";
                // The template yields 'offline' when the key is missing or its managed flag is
                // true, and the flag defaults to true. It yields 'online' only when the key is
                // present and managed is false.
                linkedHashMap2.put("value_template", JsonPrimitives.ofString("{{ 'offline' if " + missingCheck + " or value_json.get('managed', {}).get(" + str5 + ", true) else 'online' }}"));
                arrayList.add(new JsonObjectValue(linkedHashMap2));
                jsonBuilder.put(new JsonArrayValue(arrayList), "availability");
                UiHelpers.putStringProperty(jsonBuilder, "availability_mode", "all");
                // Switch entities get on and off payloads from buildSettingsMessage with true and
                // false, and report states as the strings True and False.
                if (str3.equals("switch")) {
                    UiHelpers.putStringProperty(jsonBuilder, "payload_on", HaDiscoveryTopics.buildSettingsMessage(haDiscoveryTopics, settingKey, true));
                    UiHelpers.putStringProperty(jsonBuilder, "payload_off", HaDiscoveryTopics.buildSettingsMessage(haDiscoveryTopics, settingKey, false));
                    UiHelpers.putStringProperty(jsonBuilder, "state_on", "True");
                    UiHelpers.putStringProperty(jsonBuilder, "state_off", "False");
                } else {
                    // Every non-switch type gets a command template instead. It embeds the target
                    // instances, showToast false and a settings object mapping str5 to the
                    // expression str4, rendered with tojson.
                    UiHelpers.putStringProperty(jsonBuilder, "command_template", CollectionsUtil.builderOf("{{ {\"targetInstances\":", haDiscoveryTopics.getTargetInstances().toString(), ",\"showToast\":false,\"data\":{\"settings\":{", str5, ":").append(str4).append("}}} | tojson }}").toString());
                }
                // Number entities take min and max from settingKey.range(), with step 1 and box
                // mode.
                if (str3.equals("number")) {
                    jsonBuilder.put(JsonPrimitives.ofNumber(settingKey.range().min), "min");
                    jsonBuilder.put(JsonPrimitives.ofNumber(settingKey.range().max), "max");
                    jsonBuilder.put(JsonPrimitives.ofNumber(1), "step");
                    UiHelpers.putStringProperty(jsonBuilder, "mode", "box");
                }
                if (str3.equals("select")) {
                    // Select entities list the setting's options as JSON strings, in iteration
                    // order.
                    Iterable iterable = settingKey.options;
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(JsonPrimitives.ofString((String) it.next()));
                    }
                    jsonBuilder.put(new JsonArrayValue(arrayList2), "options");
                }
                if (str3.equals("text")) {
                    jsonBuilder.put(JsonPrimitives.ofNumber(255), "max");
                }
                // Secret settings get password mode and a value template that always renders an
                // empty string, and no attributes topic is published.
                if (z) {
                    UiHelpers.putStringProperty(jsonBuilder, "mode", "password");
                    UiHelpers.putStringProperty(jsonBuilder, "state_topic", str6);
                    UiHelpers.putStringProperty(jsonBuilder, "value_template", "{{ '' }}");
                } else {
                    UiHelpers.putStringProperty(jsonBuilder, "state_topic", str6);
                    // With str5 = "'k'" and valueType 4, this gives "value_json.get('settings',
                    // {}).get('k', []) | tojson". Any other valueType gives
                    // "value_json.get('settings', {}).get('k', '')".
                    String str8 = "value_json.get('settings', {}).get(" + str5 + ", " + (settingKey.valueType == 4 ? "[]) | tojson" : "'')");
                    String templatePrefix;
                    String templateSuffix;
                    // Non-text types wrap the expression as "{{ X }}". Text wraps it as "{% set v
                    // = X %}{{ v if v | length <= 255 else '' }}", so an over-long value renders
                    // as an empty string.
                    if (str3.equals("text")) {
                        // Text entities accept at most 255 characters
                        templatePrefix = "{% set v = ";
                        templateSuffix = " %}{{ v if v | length <= 255 else '' }}";
                    } else {
                        templatePrefix = "{{ ";
                        templateSuffix = " }}";
                    }
                    UiHelpers.putStringProperty(jsonBuilder, "value_template", ClientIdProvider.joinParts(templatePrefix, str8, templateSuffix));
                    UiHelpers.putStringProperty(jsonBuilder, "json_attributes_topic", str6);
                    // Attributes expose the raw setting value and its managed flag, which defaults
                    // to false here, unlike the availability template.
                    UiHelpers.putStringProperty(jsonBuilder, "json_attributes_template", "{{ {\"value\":value_json.get('settings', {}).get(" + str5 + "),\"managed\":value_json.get('managed', {}).get(" + str5 + ", false)} | tojson }}");
                }
                return UnitResult.INSTANCE;
            case 4:
                UrlFilter urlFilter = (UrlFilter) this.primary;
                ObjectHolder objectHolder = (ObjectHolder) this.secondary;
                FloatHolder floatHolder = (FloatHolder) this.contextArg;
                AxisMapper axisMapper = (AxisMapper) this.callbackArg;
                MutableFlag mutableFlag = (MutableFlag) this.extra;
                float floatValue = ((Float) obj).floatValue();
                // Without a pending offset the callback returns FALSE and leaves every holder
                // untouched.
                OffsetValue offsetValue = UrlFilter.latestValue((EventBatch) urlFilter.getTokenIndex());
                if (offsetValue != null) {
                    // The offset is consumed before it is added to the running total in
                    // objectHolder, so the same delta is not applied twice.
                    urlFilter.consume(offsetValue);
                    OffsetValue total = ((OffsetValue) objectHolder.value).plus(offsetValue);
                    objectHolder.value = total;
                    // The total is projected through axisMapper to a float position. The flag
                    // records whether it differs from the incoming float by more than what
                    // isApproxZero accepts.
                    float position = axisMapper.toFloat(axisMapper.project(total.packed));
                    floatHolder.value = position;
                    mutableFlag.value = !NotificationUtils.isApproxZero(position - floatValue);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 5:
                MutableFlag mutableFlag2 = (MutableFlag) this.primary;
                ArrayList arrayList3 = (ArrayList) this.secondary;
                ByteBudget byteBudget = (ByteBudget) this.contextArg;
                EntryCallback entryCallback = (EntryCallback) this.callbackArg;
                Bundle bundle = (Bundle) this.extra;
                ComponentScope componentScope = (ComponentScope) obj;
                componentScope.getClass();
                // The flag is set before the lookup, so it is true even when the scope is not in
                // the list.
                mutableFlag2.value = true;
                // When the scope is found, the entries from byteBudget.value up to and including
                // it are passed on, and the start moves past it. For example, a start of 0 and
                // index 2 passes entries 0 to 2 and sets the start to 3. A scope not found passes
                // the empty list and keeps the start. This requires the start to be at most index
                // + 1; a start of 3 with index 1 makes subList(3, 2) throw.
                int indexOf = arrayList3.indexOf(componentScope);
                List list = indexOf != -1 ? arrayList3.subList(byteBudget.value, indexOf + 1) : IndexHolder.EMPTY;
                if (indexOf != -1) {
                    byteBudget.value = indexOf + 1;
                }
                entryCallback.onEntry(componentScope.destination, bundle, componentScope, list);
                return UnitResult.INSTANCE;
            case 6:
                FilterListStore filterListStore = (FilterListStore) this.primary;
                StateHolder stateHolder2 = (StateHolder) this.extra;
                Notifier notifier = (Notifier) this.secondary;
                Context context = (Context) this.contextArg;
                TaskScope taskScope = (TaskScope) this.callbackArg;
                String str9 = (String) obj;
                str9.getClass();
                // The filter lists are reloaded into the state holder before the notice is shown,
                // so the UI holds fresh lists when the message appears.
                stateHolder2.setValue(filterListStore.readLists());
                NotificationUtils.showNotice(notifier, context, taskScope, str9, null);
                return UnitResult.INSTANCE;
            case 7:
                FetchStateHolder fetchStateHolder = (StateHolder) this.extra;
                StateHolder stateHolder3 = (StateHolder) this.primary;
                StateHolder stateHolder4 = (StateHolder) this.secondary;
                StateHolder stateHolder5 = (StateHolder) this.contextArg;
                StateHolder stateHolder6 = (StateHolder) this.callbackArg;
                UiState uiState = (UiState) obj;
                uiState.getClass();
                // Turns the map snapshot into EntryPair items in iteration order: an empty map
                // gives the shared empty list, one entry gives a singleton list, and more entries
                // give an ArrayList sized to the map.
                Map map3 = (Map) fetchStateHolder.getValue();
                List list2 = IndexHolder.EMPTY;
                map3.getClass();
                if (map3.size() != 0) {
                    Iterator it2 = map3.entrySet().iterator();
                    if (it2.hasNext()) {
                        Map.Entry entry = (Map.Entry) it2.next();
                        if (!it2.hasNext()) {
                            list2 = ListFactory.singletonList(new EntryPair(entry.getKey(), entry.getValue()));
                        } else {
                            ArrayList arrayList4 = new ArrayList(map3.size());
                            list2 = arrayList4;
                            arrayList4.add(new EntryPair(entry.getKey(), entry.getValue()));
                            do {
                                Map.Entry entry2 = (Map.Entry) it2.next();
                                arrayList4.add(new EntryPair(entry2.getKey(), entry2.getValue()));
                            } while (it2.hasNext());
                        }
                    }
                }
                // Declares one lazy item per pair, with key and type functions over the same list.
                // The row content captures the four remaining state holders.
                uiState.items(list2.size(), new ItemKeyFunction(new ResourceBooleanProvider((byte) 8), list2, (byte) 6), new ItemTypeFunction(list2, (byte) 7), new ComposableBlock(802480018, new EntryRowContent(list2, stateHolder3, stateHolder4, stateHolder5, stateHolder6), true));
                return UnitResult.INSTANCE;
            case 8:
                FilterListStore filterListStore2 = (FilterListStore) this.primary;
                FilterItem filterItem = (FilterItem) this.secondary;
                String str10 = (String) this.contextArg;
                String str11 = (String) this.callbackArg;
                String str12 = (String) this.extra;
                InputStream inputStream = (InputStream) obj;
                inputStream.getClass();
                String str13 = filterItem.id;
                // The lookup, the checks and the replacement run under the store's lock, so they
                // form one step against other code that synchronizes on the same store.
                synchronized (filterListStore2) {
                    str10.getClass();
                    str12.getClass();
                    List readLists = filterListStore2.readLists();
                    Iterator it3 = readLists.iterator();
                    FilterItem filterItem2 = null;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (((FilterItem) next).id.equals(str13)) {
                            filterItem2 = (FilterItem) next;
                            break;
                        }
                    }
                    FilterItem filterItem3 = filterItem2;
                    if (filterItem3 == null) {
                        throw new IllegalArgumentException("Unknown filter list");
                    }
                    // The list must be a URL list whose stored URL still equals str10, the
                    // expected current address; otherwise the edit is rejected.
                    if (filterItem3.type != ArticleItem.URL || !Equality.areEqual(filterItem3.url, str10)) {
                        throw new IllegalArgumentException("This is not an editable URL list");
                    }
                    // The duplicate check runs only when the URL changes, and it ignores the list
                    // being edited, so other URL lists may not already use str11.
                    if (!str11.equals(str10) && !readLists.isEmpty()) {
                        Iterator it4 = readLists.iterator();
                        while (it4.hasNext()) {
                            FilterItem filterItem4 = (FilterItem) it4.next();
                            if (!filterItem4.id.equals(str13) && filterItem4.type == ArticleItem.URL && Equality.areEqual(filterItem4.url, str11)) {
                                throw new IllegalArgumentException("A URL list with this address already exists");
                            }
                        }
                    }
                    // The replacement copies the list with the validated name str12 and the new
                    // URL str11, and its new contents are read from the input stream.
                    return filterListStore2.replaceList(readLists, filterItem3, FilterItem.copy(filterItem3, FilterListStore.validateName(str12), false, str11, null, false, 117), inputStream);
                }
            default:
                CursorBlinkState cursorBlinkState = (CursorBlinkState) this.primary;
                OffsetMapper offsetMapper = (OffsetMapper) this.secondary;
                PageState pageState2 = (PageState) this.contextArg;
                FieldLayoutState fieldLayoutState = (FieldLayoutState) this.callbackArg;
                BrushSpec brushSpec = (BrushSpec) this.extra;
                DrawingScope drawingScope = (DrawingScope) obj;
                // The content is drawn first, so the cursor is painted on top of it.
                drawingScope.drawContent();
                DrawState drawState = drawingScope.drawState;
                float g2 = cursorBlinkState.alphaState.currentValue();
                // When the blink alpha is 0, nothing more is drawn in this pass.
                if (g2 != 0.0f) {
                    long j = pageState2.selection;
                    int i2 = OffsetConstants.BASE;
                    // The upper 32 bits of the packed selection give the offset, which is mapped
                    // before the layout is asked for its cursor rectangle. Without a layout, a
                    // zero rectangle is used.
                    int q = offsetMapper.mapOffset((int) (j >> 32));
                    LayoutResultHolder layoutResult = fieldLayoutState.layoutResult();
                    BoundsRect cursorRect = layoutResult != null ? layoutResult.layout.cursorRect(q) : new BoundsRect(0.0f, 0.0f, 0.0f, 0.0f);
                    // The width is 2 units converted to pixels and floored, with at least 1; for
                    // example, 2.625 px becomes 2.
                    float floor = (float) Math.floor(drawingScope.toPx(2.0f));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }
                    // The drawing width is the float stored in the upper 32 bits of the packed
                    // size.
                    float floatBitsToFloat = Float.intBitsToFloat((int) (drawState.context.getSize() >> 32));
                    // Keep the cursor inside the drawing bounds
                    float min = cursorRect.left + (floor / 2.0f);
                    if (min > floatBitsToFloat - (floor / 2.0f)) {
                        min = floatBitsToFloat - (floor / 2.0f);
                    }
                    if (min < floor / 2.0f) {
                        min = floor / 2.0f;
                    }
                    // Snap to the pixel grid so odd widths stay sharp
                    float rint = ((int) floor) % 2 == 1 ? ((float) Math.floor(min)) + 0.5f : (float) Math.rint(min);
                    // Each point packs x into the upper 32 bits and y into the lower 32 bits,
                    // running from the rectangle's top to its bottom.
                    long floatToRawIntBits = (Float.floatToRawIntBits(cursorRect.top) & 4294967295L) | (((long) Float.floatToRawIntBits(rint)) << 32);
                    long floatToRawIntBits2 = (Float.floatToRawIntBits(cursorRect.bottom) & 4294967295L) | (((long) Float.floatToRawIntBits(rint)) << 32);
                    DrawCanvas drawCanvas = drawState.params.canvas;
                    PaintWrapper paintWrapper = drawState.strokePaint;
                    // The stroke paint is created on first use and cached in the draw state, so
                    // later frames reuse it.
                    if (paintWrapper == null) {
                        paintWrapper = CharUtils.newPaint();
                        paintWrapper.setStyle(1);
                        drawState.strokePaint = paintWrapper;
                    }
                    Paint paint = (Paint) paintWrapper.nativePaint;
                    brushSpec.applyTo(g2, drawState.context.getSize(), paintWrapper);
                    // Each paint property is written only when it differs from the wanted value,
                    // and the brush is applied with the current alpha first.
                    if (!Equality.areEqual((ColorFilterSpec) paintWrapper.colorFilter, null)) {
                        paintWrapper.setColorFilter(null);
                    }
                    if (paintWrapper.blendMode != 3) {
                        paintWrapper.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != floor) {
                        paintWrapper.setStrokeWidth(floor);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintWrapper.getStrokeCap() != 0) {
                        paintWrapper.setStrokeCap(0);
                    }
                    if (paintWrapper.getStrokeJoin() != 0) {
                        paintWrapper.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintWrapper.setFilterQuality(1);
                    }
                    drawCanvas.drawLine(floatToRawIntBits, floatToRawIntBits2, paintWrapper);
                }
                return UnitResult.INSTANCE;
        }
    }
}
