/*
 * Runs one of thirteen bodies chosen by `tag` (cases 0 to 11, with default covering every other
 * value) on three call arguments. Values captured at construction are held in `arg1` and `arg2`.
 * Most bodies are composable content: they test the changed-bits integer with `shouldExecute`,
 * then emit groups, text, layout nodes or menu items, and otherwise call `skipToGroupEnd`. Tags 1
 * and 6 return a localized `String`. Tag 4 feeds accepted drag events into a channel read by a
 * launched coroutine. The default body sets a `Typeface` span on a `Spannable`. The two-argument
 * constructor fixes tag 10.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Shared lambda body for several screens; {@code tag} selects which body runs. */
public final class ScreenContentLambda3 implements AnchorAnimatable {
    /**
     * Tag values other than 0 to 11 all fall into the default span-styling body.
     */
    public final byte tag;
    /**
     * The type depends on the tag and must match that case's cast. For example, tag 10 expects a
     * `NumberFormat` here and a `Map` in `arg2`.
     */
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke(Object filterListInfo, Object obj, Object obj1) {
        // Stays null in most bodies. It is returned after `throwUnsupported` in tags 6 and 10, and
        // the default body fills it with the resolved `Typeface`.
        Object obj2 = null;
        // Overwritten only in tag 6, where it receives the chosen resource id before lookup.
        int i = 2;
        // Compared by identity with `rememberedValue()` in tags 7, 8 and 11; a match means the
        // remembered slot has nothing stored yet, so a new action is built.
        Empty animationSpec = ProtocolDefaults.DEFAULT;
        ModifierFactory modifierLocalFactory = ModifierFactory.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        // Stays 0 outside the default body, so `i2 != 0` is false in tags 7, 9 and 10. In the
        // default body it carries the style flag.
        int i2 = 0;
        // Always true. It closes both layout nodes in tag 3 and sets `started` in tag 4.
        boolean z = true;
        switch (this.tag) {
            case 0:
                List list = (List) obj4;
                Map map = (Map) obj3;
                ColumnContentScope scope = (ColumnContentScope) filterListInfo;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj1).intValue();
                scope.getClass();
                // Bit 0 of the changed int is passed on, and the body is forced unless bits 0 and
                // 4 read as 16. For example, 16 makes the second argument false, while 0 and 17
                // make it true. When `shouldExecute` returns false, `skipToGroupEnd` keeps the
                // previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Each key gets its own replace group, so present and missing map entries keep
                    // distinct group positions. A key absent from the map yields an empty group.
                    for (SlotKey key : (List<SlotKey>) list) {
                        Function2 content = (Function2) map.get(key);
                        if (content == null) {
                            composer.startReplaceGroup(1213702983);
                        } else {
                            composer.startReplaceGroup(1008983034);
                            content.invoke(composer, 0);
                        }
                        composer.endGroup(false);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Context context = (Context) obj4;
                String str = (String) obj3;
                // Here the first argument is a `Boolean` that picks one of two format resources.
                // Each has `str` substituted, and the text is returned rather than displayed.
                boolean booleanValue = ((Boolean) filterListInfo).booleanValue();
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).intValue();
                composer2.startReplaceGroup(26501547);
                String str2 = null;
                if (booleanValue) {
                    str2 = context.getString(2131625043, str);
                    str2.getClass();
                } else {
                    str2 = context.getString(2131624775, str);
                    str2.getClass();
                }
                composer2.endGroup(false);
                return str2;
            case 2:
                StatusFlags flags = (StatusFlags) obj4;
                MutableState mutableState = (MutableState) obj3;
                RowContentScope rowScope = (RowContentScope) filterListInfo;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj1).intValue();
                rowScope.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    CompositionLocalKey current = TextStyleLocals.LOCAL_TEXT_STYLE;
                    String string = null;
                    // Checks in order: `active` first, then `complete`, and only then the
                    // `Boolean` in `mutableState`, which chooses between two resources inside an
                    // extra replace group.
                    if (flags.active) {
                        int i3 = 485218643;
                        int i4 = 2131624674;
                        string = CollectionsUtil.groupedString(composer3, i3, i4, composer3, false);
                    } else if (flags.complete) {
                        int i5 = 485839604;
                        int i6 = 2131624728;
                        string = CollectionsUtil.groupedString(composer3, i5, i6, composer3, false);
                    } else {
                        composer3.startReplaceGroup(485379781);
                        int i7 = 485616342;
                        int i8 = 2131624947;
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            i7 = 485417880;
                            i8 = 2131624949;
                        }
                        string = CollectionsUtil.groupedString(composer3, i7, i8, composer3, false);
                        composer3.endGroup(false);
                    }
                    // The text style comes from the current `LOCAL_TEXT_STYLE` value, read through
                    // `consume`.
                    TextContent.text(string, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, ((TextStyle) composer3.consume(current)).labelStyle, composer3, 0, 0, 130046);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                FileItem fileItem = (FileItem) obj4;
                String str3 = (String) obj3;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj1).intValue();
                ((ColumnContentScope) filterListInfo).getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Builds a row node holding the file icon, a spacer and a nested column node
                    // with the title and subtitle texts.
                    ComposeModifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.e(modifierLocalFactory, 1.0f), 12.0f);
                    AlignmentValue alignment = Arrangement.rowAlignment;
                    RowMeasurePolicy measurePolicy = RowColumnPolicy.rowPolicy(ActivityLauncher.rowArrangement, alignment, composer4, 48);
                    int hashLong = UiHelpers.hashLong(composer4.compoundKeyHash);
                    CompositionScope composerCompositionLocal = composer4.currentLocals();
                    ComposeModifier composeModifier2 = ListScaffold.materialize(composer4, rowModifier);
                    ComposerUtils.COMPANION.getClass();
                    NodeFactory layoutAppliance = ComposeNodes.nodeFactory;
                    // Every node follows the same sequence. `startNode` comes first, then
                    // `createNode` on first insertion or `useNode` on recomposition, and then the
                    // measure policy, locals, key hash and modifier are set. Closing with two
                    // `endGroup` calls at the end of the branch ends the column and then the row.
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(layoutAppliance);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodeRef composeModifier4 = ComposeNodes.setMeasurePolicy;
                    Updater.set(composer4, composeModifier4, measurePolicy);
                    ComposeNodeRef layoutNodeRef = ComposeNodes.setLocalMap;
                    Updater.set(composer4, layoutNodeRef, composerCompositionLocal);
                    ComposeNodeRef applyBlock = ComposeNodes.setKeyHash;
                    // The key hash is applied again only while inserting or when the remembered
                    // value differs from `hashLong`.
                    if (composer4.inserting || !Equality.areEqual(composer4.rememberedValue(), Integer.valueOf(hashLong))) {
                        ClientIdProvider.updateKeyHash(hashLong, composer4, hashLong, applyBlock);
                    }
                    ComposeNodeRef coderKey = ComposeNodes.setModifier;
                    Updater.set(composer4, coderKey, composeModifier2);
                    CharUtils.drawIcon(fileItem.icon, androidx.compose.foundation.layout.b.o(modifierLocalFactory, 40.0f), composer4, 48);
                    NotificationUtils.spacer(composer4, androidx.compose.foundation.layout.b.s(modifierLocalFactory, 12.0f));
                    Painter columnPolicy = PainterProvider.columnPolicy(ActivityLauncher.columnArrangement, Arrangement.columnAlignment, composer4, 0);
                    int hashLong2 = UiHelpers.hashLong(composer4.compoundKeyHash);
                    CompositionScope composerCompositionLocal2 = composer4.currentLocals();
                    ComposeModifier composeModifier3 = ListScaffold.materialize(composer4, modifierLocalFactory);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(layoutAppliance);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, composeModifier4, columnPolicy);
                    Updater.set(composer4, layoutNodeRef, composerCompositionLocal2);
                    if (composer4.inserting || !Equality.areEqual(composer4.rememberedValue(), Integer.valueOf(hashLong2))) {
                        ClientIdProvider.updateKeyHash(hashLong2, composer4, hashLong2, applyBlock);
                    }
                    Updater.set(composer4, coderKey, composeModifier3);
                    String str4 = fileItem.title;
                    CompositionLocalKey current2 = TextStyleLocals.LOCAL_TEXT_STYLE;
                    TextContent.text(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyle) composer4.consume(current2)).titleStyle, composer4, 0, 0, 131070);
                    // A null second captured value falls back to the item's own subtitle.
                    if (str3 == null) {
                        str3 = fileItem.subtitle;
                    }
                    Handler2 handler2 = ((TextStyle) composer4.consume(current2)).bodyStyle;
                    TextContent.text(str3, null, ((DimensionTokens) composer4.consume(ThemeKeys.LOCAL_DIMENSIONS)).subtleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, handler2, composer4, 0, 0, 131066);
                    composer4.endGroup(z);
                    composer4.endGroup(z);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                SwipeableBase swipeableBase = (SwipeableBase) obj4;
                MotionTracker tracker = (MotionTracker) obj3;
                EventPayload event = (EventPayload) filterListInfo;
                EventPayload previous = (EventPayload) obj;
                CallbackResult delta = (CallbackResult) obj1;
                // `dragStartTime` is reset on every event, even those that `startPredicate`
                // rejects; rejected events return without being recorded.
                swipeableBase.dragStartTime = 0L;
                if (((Boolean) swipeableBase.startPredicate.test(event)).booleanValue()) {
                    // The first accepted event creates the channel if needed and launches a single
                    // `DragEventConsumer` coroutine. `started` prevents a second launch on later
                    // events.
                    if (!swipeableBase.started) {
                        if (swipeableBase.eventChannel == null) {
                            swipeableBase.eventChannel = ComposeHelper.createChannel(Integer.MAX_VALUE, 6, null);
                        }
                        swipeableBase.started = z;
                        Equality.launch(swipeableBase.coroutineScope(), null, new DragEventConsumer(swipeableBase, null), 3);
                    }
                    // The event is added to the velocity tracker. Then the previous position
                    // combined with the delta is sent as a `DragEvent`, but only when the channel
                    // exists.
                    VelocityUtils.addPosition(tracker, event, 0L);
                    long d2 = CallbackResult.combine(previous.position, delta.value);
                    RemoteForegroundUtils channel = swipeableBase.eventChannel;
                    if (channel != null) {
                        channel.send(new DragEvent(d2));
                    }
                    return unit;
                }
                return unit;
            case 5:
                AnchorAnimatable anchorAnimatable = (AnchorAnimatable) obj4;
                MutableState mutableState2 = (MutableState) obj3;
                String str5 = (String) filterListInfo;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj1).intValue();
                // The first argument is only null-checked here. The displayed text comes from
                // another `AnchorAnimatable`, invoked on the state's current value.
                str5.getClass();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String str6 = (String) anchorAnimatable.invoke(mutableState2.getValue(), composer5, 0);
                    CompositionLocalKey current3 = TextStyleLocals.LOCAL_TEXT_STYLE;
                    Handler2 handler22 = ((TextStyle) composer5.consume(current3)).titleStyle;
                    long textColor = ((DimensionTokens) composer5.consume(ThemeKeys.LOCAL_DIMENSIONS)).subtleColor;
                    TextContent.text(str6, androidx.compose.foundation.layout.b.e(modifierLocalFactory, 1.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, handler22, composer5, 48, 0, 131064);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 6:
                ConfigSource configSource = (ConfigSource) obj4;
                Context context2 = (Context) obj3;
                FeatureState mode = (FeatureState) filterListInfo;
                Composer composer6 = (Composer) obj;
                ((Integer) obj1).intValue();
                // `getClass()` throws `NullPointerException` for a null mode before any group is
                // opened.
                mode.getClass();
                composer6.startReplaceGroup(-1162116667);
                String str7 = null;
                // `DISABLED`, when `shouldShowKioskControls` is false, reads a plain `Context`
                // string with an empty group. Every other mode maps ordinals 0 to 7 to resources,
                // and any other ordinal reaches `throwUnsupported`.
                if (mode == FeatureState.DISABLED && !EnvironmentUtils.shouldShowKioskControls(configSource)) {
                    composer6.startReplaceGroup(-102614629);
                    composer6.endGroup(false);
                    String string2 = context2.getString(2131625037);
                    string2.getClass();
                    str7 = string2;
                } else {
                    composer6.startReplaceGroup(1114004443);
                    switch (mode.ordinal()) {
                        case 0:
                            i = 2131624270;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        case 1:
                            i = 2131624271;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        case 2:
                            i = 2131624265;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        case 3:
                            i = 2131624266;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        case 4:
                            i = 2131624269;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        case 5:
                            i = 2131624264;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        case 6:
                            i = 2131624268;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        case 7:
                            i = 2131624267;
                            str = ComposeUtils2.stringResource(i, composer6);
                            break;
                        default:
                            TypedDispatcher.throwUnsupported();
                            return obj2;
                    }
                    composer6.endGroup(false);
                    str7 = str;
                }
                composer6.endGroup(false);
                return str7;
            case 7:
                MutableState mutableState3 = (MutableState) obj4;
                MutableState mutableState4 = (MutableState) obj3;
                ColumnContentScope scope2 = (ColumnContentScope) filterListInfo;
                Composer composer7 = (Composer) obj;
                int intValue5 = ((Integer) obj1).intValue();
                scope2.getClass();
                // `i2` is 0 here, so the condition reduces to `(intValue5 & 17) != 16`.
                if (composer7.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : i2 != 0)) {
                    // Adds one menu item per entry in `Selection2.ALL`. Each click action is
                    // rebuilt only when that entry's ordinal has changed or its remembered slot
                    // still holds the sentinel.
                    for (Selection2 selection2 : (Iterable<Selection2>) Selection2.ALL) {
                        ComposableLambda label = ArrayToArrayHelper.rememberLambda(1575986800, new ComposableLambda2(selection2, (byte) 14), composer7);
                        boolean ordinalChanged = composer7.changedInt(selection2.ordinal());
                        Object remembered = composer7.rememberedValue();
                        if (ordinalChanged || remembered == animationSpec) {
                            remembered = new ActionTask(selection2, mutableState3, mutableState4, (byte) 16);
                            composer7.updateRememberedValue(remembered);
                        }
                        MenuItems.item(label, (Action) remembered, null, null, false, null, null, composer7, 6, 508);
                    }
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 8:
                Context context3 = (Context) obj4;
                NavController navController = (NavController) obj3;
                Failure failure = (Failure) filterListInfo;
                Composer composer8 = (Composer) obj;
                int intValue6 = ((Integer) obj1).intValue();
                // When bits 1 and 2 are both clear, no change state was passed for `failure`, so
                // it is computed here. Bit 3 chooses `changed` or `changedInstance`, and 4
                // (changed) or 2 (same) is OR-ed in. For example, 0 with a changed failure becomes
                // 4, and `4 & 19` is 0, which differs from 18, so the body runs.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((intValue6 & 8) == 0 ? composer8.changed(failure) : composer8.changedInstance(failure)) ? 4 : 2;
                }
                if (composer8.shouldExecute(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // Two remembered slots are read in a fixed order; each is rebuilt only when
                    // its captured object changes or the slot holds the sentinel.
                    boolean contextChanged = composer8.changedInstance(context3);
                    Object remembered = composer8.rememberedValue();
                    if (contextChanged || remembered == animationSpec) {
                        remembered = new ActionRunner(context3, (byte) 4);
                        composer8.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    boolean navChanged = composer8.changedInstance(navController);
                    Object remembered2 = composer8.rememberedValue();
                    if (navChanged || remembered2 == animationSpec) {
                        remembered2 = new NavLambda(navController, (byte) 4);
                        composer8.updateRememberedValue(remembered2);
                    }
                    // `intValue6 & 14` passes only the computed change bits for `failure` on to
                    // `display`.
                    ResultCache.display(failure, action, (Action) remembered2, composer8, intValue6 & 14);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 9:
                Format format = (NumberFormat) obj4;
                FilterListInfo filterListInfo2 = (FilterListInfo) obj3;
                ColumnContentScope scope3 = (ColumnContentScope) filterListInfo;
                Composer composer9 = (Composer) obj;
                int intValue7 = ((Integer) obj1).intValue();
                scope3.getClass();
                if (composer9.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16 ? true : i2 != 0)) {
                    // Emits a `"$all"` row with the total count formatted by the captured
                    // `NumberFormat`, followed by a body-style text.
                    NotificationUtils.valueRow("$all", format.format(Integer.valueOf(filterListInfo2.totalCount)), false, composer9, 6, 28);
                    String str8 = ComposeUtils2.stringResource(2131624613, composer9);
                    ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.j(modifierLocalFactory, 12.0f);
                    CompositionLocalKey current4 = TextStyleLocals.LOCAL_TEXT_STYLE;
                    TextContent.text(str8, paddedModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyle) composer9.consume(current4)).bodyStyle, composer9, 48, 0, 131068);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 10:
                Map map2 = (Map) obj3;
                Format format2 = (NumberFormat) obj4;
                ColumnContentScope scope4 = (ColumnContentScope) filterListInfo;
                Composer composer10 = (Composer) obj;
                int intValue8 = ((Integer) obj1).intValue();
                scope4.getClass();
                if (composer10.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16 ? true : i2 != 0)) {
                    // Entries are sorted with `OrderedComparator((byte) 12)` before display.
                    Iterator it = CollectionOps.sortedWith(map2.entrySet(), new OrderedComparator((byte) 12)).iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        EntryCategory category = (EntryCategory) entry.getKey();
                        int intValue9 = ((Number) entry.getValue()).intValue();
                        category.getClass();
                        String str9 = null;
                        // The offset maps ordinals 0 to 11 onto cases 42 to 53. For example,
                        // ordinal 3 becomes 45. A category with a higher ordinal reaches
                        // `throwUnsupported`.
                        switch (category.ordinal() + 42) {
                            case 42:
                                str9 = ComposeUtils2.stringResource(2131624252, composer10);
                                break;
                            case 43:
                                str9 = ComposeUtils2.stringResource(2131624246, composer10);
                                break;
                            case 44:
                                str9 = ComposeUtils2.stringResource(2131624247, composer10);
                                break;
                            case 45:
                                str9 = ComposeUtils2.stringResource(2131624253, composer10);
                                break;
                            case 46:
                                str9 = ComposeUtils2.stringResource(2131624256, composer10);
                                break;
                            case 47:
                                str9 = ComposeUtils2.stringResource(2131624255, composer10);
                                break;
                            case 48:
                                str9 = ComposeUtils2.stringResource(2131624254, composer10);
                                break;
                            case 49:
                                str9 = ComposeUtils2.stringResource(2131624257, composer10);
                                break;
                            case 50:
                                str9 = ComposeUtils2.stringResource(2131624250, composer10);
                                break;
                            case 51:
                                str9 = ComposeUtils2.stringResource(2131624249, composer10);
                                break;
                            case 52:
                                str9 = ComposeUtils2.stringResource(2131624251, composer10);
                                break;
                            case 53:
                                str9 = ComposeUtils2.stringResource(2131624248, composer10);
                                break;
                            default:
                                TypedDispatcher.throwUnsupported();
                                return obj2;
                        }
                        String format3 = format2.format(Integer.valueOf(intValue9));
                        NotificationUtils.valueRow(str9, format3, false, composer10, 0, 28);
                    }
                } else {
                    // Here the skip is in an else branch, so `unit` is returned after either path.
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                CallbackConsumer callbackConsumer = (CallbackConsumer) obj4;
                MutableState mutableState5 = (MutableState) obj3;
                ColumnContentScope scope5 = (ColumnContentScope) filterListInfo;
                Composer composer11 = (Composer) obj;
                int intValue10 = ((Integer) obj1).intValue();
                scope5.getClass();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Adds three menu items in the fixed order `PRESET`, `URL`, `FILE`. Each
                    // action is rebuilt only when the consumer or that type's ordinal changes, or
                    // its slot still holds the sentinel.
                    Iterator it2 = ListFactory.listOfAll(new FilterListType[]{FilterListType.PRESET, FilterListType.URL, FilterListType.FILE}).iterator();
                    while (it2.hasNext()) {
                        FilterListType filterListType = (FilterListType) it2.next();
                        ComposeModifier composeModifier3 = androidx.compose.foundation.layout.b.e(modifierLocalFactory, 1.0f);
                        ComposableLambda label = ArrayToArrayHelper.rememberLambda(1819343684, new ComposableLambda2(filterListType, (byte) 24), composer11);
                        boolean changed = composer11.changed(callbackConsumer) | composer11.changedInt(filterListType.ordinal());
                        Object remembered = composer11.rememberedValue();
                        if (changed || remembered == animationSpec) {
                            remembered = new ActionTask(callbackConsumer, filterListType, mutableState5, (byte) 22);
                            composer11.updateRememberedValue(remembered);
                        }
                        MenuItems.item(label, (Action) remembered, composeModifier3, null, false, null, null, composer11, 390, 504);
                    }
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            default:
                // In this body the second and third call arguments are the span's start and end
                // integers, not a composer.
                Spannable spannable = (Spannable) obj4;
                SpanHolder holder = (SpanHolder) obj3;
                TextSpanStyle spanStyle = (TextSpanStyle) filterListInfo;
                int intValue11 = ((Integer) obj).intValue();
                int intValue12 = ((Integer) obj1).intValue();
                FontFamilyKey fontFamily = spanStyle.fontFamily;
                Color color = spanStyle.color;
                // A null color falls back to `Color.DEFAULT`, a null style option leaves `i2` at
                // 0, and a null synthesis option uses `(char) 65535`.
                if (color == null) {
                    color = Color.DEFAULT;
                }
                StyleOption styleOption = spanStyle.styleOption;
                if (styleOption != null) {
                    i2 = styleOption.enabled ? 1 : 0;
                }
                SynthesisOption synthesis = spanStyle.synthesis;
                char c = synthesis != null ? synthesis.value : (char) 65535;
                TypefaceState state = (TypefaceState) holder.state;
                FontResolver resolver = (FontResolver) state.resolver;
                // The font family, color, style flag and synthesis value are resolved through the
                // holder state's resolver. Either branch then takes the `Typeface` from a `value`
                // field; the first branch also pushes a new `TypefaceNode` as the state's head.
                ResolvedTypeface cacheResult = resolver.resolve(fontFamily, color, i2, c);
                if (!(cacheResult instanceof ResolvedTypeface)) {
                    TypefaceNode node = new TypefaceNode(cacheResult, state.head);
                    state.head = node;
                    Object obj5 = node.value;
                    obj5.getClass();
                    obj2 = (Typeface) obj5;
                } else {
                    Object obj6 = cacheResult.value;
                    obj6.getClass();
                    obj2 = (Typeface) obj6;
                }
                // Flag 33 is `Spannable.SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at either end
                // of the range is not styled.
                spannable.setSpan(new TypefaceSpanImpl((Typeface) obj2, (byte) 1), intValue11, intValue12, 33);
                return unit;
        }
    }

    /**
     * The `Map` goes into `arg2` and the `NumberFormat` into `arg1`, matching the casts in case
     * 10.
     */
    public ScreenContentLambda3(Map arg1, NumberFormat arg2) {
        this.tag = (byte) 10;
        this.arg2 = arg1;
        this.arg1 = arg2;
    }

    /**
     * The caller must pass argument types that the chosen tag's case casts to; otherwise `invoke`
     * throws `ClassCastException`.
     */
    public ScreenContentLambda3(Object arg1, Object arg2, byte tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
