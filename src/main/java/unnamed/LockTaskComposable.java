/*
 * Bundles a dozen unrelated two-argument callbacks into one class. The constructor stores four
 * captured values and a selector byte, and invoke casts those values and its two arguments to
 * whatever its chosen branch expects. Most branches are Compose bodies: they take a Composer and
 * changed-flags, emit layout nodes, text and buttons, and cache click actions in the composer's
 * remembered slots. Branch 3 tallies parse results into shared counters and an error list, branch
 * 5 applies a drag delta to stored offsets, and the default branch handles an MQTT connect result.
 * Each selector must be paired with captured values of the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Shared two-argument callback: {@code selector} picks which body {@link #invoke} runs
 * and how the four captured values are read.
 */
public final class LockTaskComposable implements Function2 {
    /**
     * Chooses the branch of invoke: values 0 through 11 each have their own case, and any other
     * value runs the default MQTT connect handler. It is fixed at construction.
     */
    public final byte selector;
    /**
     * The four captured slots have no fixed meaning of their own; the selector decides their types
     * and roles, so third holds a DevicePolicyManager for selector 2 but the error IntRef for
     * selector 3.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Builds the selector-2 callback with a deliberate slot order: the manager goes into third,
     * the lock task state into first, the action into second and the context into fourth, which is
     * exactly how case 2 reads them back.
     */
    public LockTaskComposable(DevicePolicyManager devicePolicyManager, LockTaskState lockTaskState, Action action, Context context) {
        selector = 2;
        this.third = devicePolicyManager;
        this.first = lockTaskState;
        this.second = action;
        this.fourth = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the fields and the shared singletons into locals once; each case then casts only
        // the ones it needs and ignores the rest.
        byte selector = this.selector;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // EMPTY marks a remembered slot that has never been written, so the cached actions below
        // are built on first composition even when no input reports a change.
        EmptySlot empty = Sentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            // Lock task status panel: when visible is true it emits a column with up to three
            // warning texts, one per unmet condition; when visible is false it emits only an empty
            // replace group.
            case 0:
                {
                    ObservableValue visible = (ObservableValue) first;
                    ConfigSource config = (ConfigSource) second;
                    DevicePolicyManager manager = (DevicePolicyManager) third;
                    Context context = (Context) fourth;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // shouldExecute gets bit 0 of the changed flags and whether the low two bits
                    // differ from 2; if it declines, skipToGroupEnd keeps this group's previous
                    // output unchanged.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        if ((Boolean) visible.getValue()) {
                            // Both outcomes of the visibility check open a replace group with its
                            // own key, so the group structure stays consistent when visible flips
                            // between compositions.
                            composer.startReplaceGroup(-1256729691);
                            Modifier padding = androidx.compose.foundation.layout.a.k(emptyModifier, 16.0F, 8.0F);
                            // Children are spaced 8 units apart, so whichever warnings do appear
                            // are evenly separated no matter how many are shown.
                            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                    new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 3)),
                                    Alignment.columnAlignment, composer, 6);
                            // Node emission follows the same order everywhere in this class:
                            // compute the key hash, locals and materialized modifier, start a
                            // reusable node, create it on insert or reuse it otherwise, then set
                            // measure policy, locals, key hash and modifier.
                            int keyHash = ComposeHelpers.keyHash(composer.compoundKeyHash);
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, padding);
                            Function0 factory = ComposeUiNodeCompanion.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, columnPolicy);
                            Updater.set(composer, ComposeUiNodeCompanion.setCompositionLocalMap, localMap);
                            UpdateFunction setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                            // The key hash is written only when the node is new or the remembered
                            // hash differs, so an unchanged recomposition skips that update.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                LayoutHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            Updater.set(composer, ComposeUiNodeCompanion.setModifier, materialized);
                            // This warning appears when the home lock task feature is off in
                            // config; its format argument is the config key itself, so the message
                            // can name the setting.
                            if (!config.isHomeFeatureEnabled()) {
                                composer.startReplaceGroup(1471434013);
                                TextKt.text(ComposeUtils2.formattedStringResource(R.string.device_owner_lock_task_feature_home,
                                                new Object[]{"device.owner.lock_task_feature.home"}, composer), null,
                                        ((DimensionTokens) composer.consume(ThemeKeys.dimensionTokens)).warningColor, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TextStyle) composer.consume(LocalProvider.textStyle)).captionStyle, composer, 0, 0,
                                        131066);
                                composer.end(false);
                            } else {
                                // Each conditional emits an empty group with a distinct key in its
                                // else branch, so every warning slot keeps a stable position
                                // whether it is shown or not.
                                composer.startReplaceGroup(1471954875);
                                composer.end(false);
                            }
                            // Warns when the device policy manager does not permit this app's
                            // package in lock task mode; the current package name is passed as the
                            // format argument.
                            if (!manager.isLockTaskPermitted(context.getPackageName())) {
                                composer.startReplaceGroup(1472043039);
                                String packageName = context.getPackageName();
                                TextKt.text(ComposeUtils2.formattedStringResource(R.string.app_is_not_set_as_lock_task_feesible,
                                                new Object[]{packageName}, composer), null,
                                        ((DimensionTokens) composer.consume(ThemeKeys.dimensionTokens)).warningColor, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TextStyle) composer.consume(LocalProvider.textStyle)).captionStyle, composer, 0, 0,
                                        131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1472561979);
                                composer.end(false);
                            }
                            int sdkVersion = Build.VERSION.SDK_INT;
                            // On a device below API 28 the message gets two arguments, the
                            // required level and the actual one; for example, API 26 formats it
                            // with 28 and 26.
                            if (sdkVersion < 28) {
                                composer.startReplaceGroup(1472652003);
                                TextKt.text(ComposeUtils2.formattedStringResource(R.string.lock_task_requires_api_28,
                                                new Object[]{28, sdkVersion}, composer), null,
                                        ((DimensionTokens) composer.consume(ThemeKeys.dimensionTokens)).warningColor, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TextStyle) composer.consume(LocalProvider.textStyle)).captionStyle, composer, 0, 0,
                                        131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1473228603);
                                composer.end(false);
                            }
                            // end(true) closes the column node and end(false) the outer replace
                            // group, in the reverse of their opening order.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1254693332);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // List screen over a captured list: a title, then either an empty-state box or a lazy
            // column, then a row holding the done button, all inside one column node.
            case 1:
                {
                    List items = (List) first;
                    LazyListState listState = (LazyListState) second;
                    Function1 onSelect = (Function1) third;
                    Action onDone = (Action) fourth;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Modifier padding = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.c, 16.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.columnArrangement,
                                Alignment.columnAlignment, composer, 0);
                        int keyHash = ComposeHelpers.keyHash(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padding);
                        Function0 factory = ComposeUiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UpdateFunction setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        UpdateFunction setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
                        Updater.set(composer, setLocalMap, localMap);
                        UpdateFunction setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            LayoutHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UpdateFunction setModifier = ComposeUiNodeCompanion.setModifier;
                        Updater.set(composer, setModifier, materialized);
                        String title = ComposeUtils2.stringResource(2131624624, composer);
                        CompositionLocal textStyle = LocalProvider.textStyle;
                        TextKt.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyle) composer.consume(textStyle)).titleStyle, composer, 0, 0, 131070);
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 16.0F));
                        // An empty list shows a hint text inside a box instead of an empty lazy
                        // column; each branch has its own replace group key.
                        if (items.isEmpty()) {
                            composer.startReplaceGroup(2024217057);
                            Modifier boxModifier = androidx.compose.foundation.layout.b.e(LayoutHelpers.contentModifier(emptyModifier), 1.0F);
                            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.boxAlignment, false);
                            int boxKeyHash = ComposeHelpers.keyHash(composer.compoundKeyHash);
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, setMeasurePolicy, boxPolicy);
                            Updater.set(composer, setLocalMap, boxLocalMap);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                LayoutHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            Updater.set(composer, setModifier, boxMaterialized);
                            String emptyText = ComposeUtils2.stringResource(2131624872, composer);
                            TypeStyle bodyStyle = ((TextStyle) composer.consume(textStyle)).bodyStyle;
                            TextKt.text(emptyText, null, ((DimensionTokens) composer.consume(ThemeKeys.dimensionTokens)).hintColor,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            // Closes the box node and then its replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2024796850);
                            Modifier listModifier = LayoutHelpers.contentModifier(emptyModifier);
                            // The item builder is rebuilt when the list instance or either
                            // callback changes; the non-short-circuit | makes all three checks run
                            // on every composition, so the composer sees the same sequence of
                            // calls each time.
                            boolean changed = composer.changedInstance(items) | composer.changed(onSelect) | composer.changed(onDone);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // The builder captures the list instance itself, so refreshing the
                                // shown items requires passing a new list.
                                remembered = new ListContentBuilder(items, onSelect, onDone, (byte) 3);
                                composer.updateRememberedValue(remembered);
                            }
                            // The cached builder supplies the items, and the caller-owned
                            // listState is passed through, so scroll state lives outside this
                            // callback.
                            LazyListKt.lazyColumn(0, 508, null, null, null, composer, null, (Function1) remembered, listState,
                                    listModifier, null, false);
                            composer.end(false);
                        }
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 16.0F));
                        Modifier rowModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowArrangement, Alignment.rowAlignment, composer, 6);
                        int rowKeyHash = ComposeHelpers.keyHash(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Updater.set(composer, setLocalMap, rowLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            LayoutHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, rowMaterialized);
                        // The done button calls onDone directly; its content comes from
                        // ListScreenContents.
                        ButtonKt.button(onDone, null, false, null, null, null, ListScreenContents.button, composer, 805306368, 510);
                        // The first end(true) closes the row node and the second closes the outer
                        // column node.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Lock task screen button: the click action is remembered and rebuilt only when the
            // manager, state, callback or context changes, so a recomposition with the same inputs
            // reuses one DeviceOwnerAction.
            case 2:
                {
                    DevicePolicyManager manager = (DevicePolicyManager) third;
                    LockTaskState lockTaskState = (LockTaskState) first;
                    Action onDone = (Action) second;
                    Context context = (Context) fourth;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The | operators force all four change checks to run, keeping the
                        // composer's call sequence identical across compositions.
                        boolean changed = composer.changedInstance(manager) | composer.changedInstance(lockTaskState)
                                | composer.changed(onDone) | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            DeviceOwnerAction action = new DeviceOwnerAction(manager, lockTaskState, onDone, context, (byte) 5);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        ButtonKt.button((Action) remembered, null, false, null, null, null, LockTaskScreenContents.button, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Per-line tally for a parsed file: obj is the line number and obj2 that line's
            // result. Parsed, blank and comment lines all count as valid.
            case 3:
                {
                    IntRef validCount = (IntRef) first;
                    IntRef skippedCount = (IntRef) second;
                    IntRef errorCount = (IntRef) third;
                    ArrayList errors = (ArrayList) fourth;
                    int lineNumber = (Integer) obj;
                    LineResult result = (LineResult) obj2;
                    if (!(result instanceof ParsedLine) && !(result instanceof BlankLine) && !(result instanceof CommentLine)) {
                        // Skipped lines only bump their counter and add no message.
                        if (result instanceof SkippedLine) {
                            skippedCount.element++;
                        } else if (result instanceof InvalidLine) {
                            // errorCount keeps counting after the list is full; with 7 invalid
                            // lines it reaches 7 while errors holds only the first 5 messages,
                            // each shaped "Line N: reason".
                            errorCount.element++;
                            // only the first few errors are kept for display
                            if (errors.size() < 5) {
                                errors.add("Line " + lineNumber + ": " + ((InvalidLine) result).reason);
                            }
                        } else {
                            Exceptions.noWhenBranchMatched();
                            unit = null;
                        }
                    } else {
                        validCount.element++;
                    }
                    return unit;
                }
            // Restart wrapper that calls the overlay composable again with the captured actions
            // and state, passing ChangedFlags.update(1) in place of any incoming flags.
            case 4:
                {
                    Action primaryAction = (Action) first;
                    Action secondaryAction = (Action) second;
                    Action tertiaryAction = (Action) third;
                    OverlayState overlayState = (OverlayState) fourth;
                    Composer composer = (Composer) obj;
                    OverlayKt.overlay(primaryAction, secondaryAction, tertiaryAction, overlayState, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Drag handler: obj is the pointer change and obj2 the drag delta since the previous
            // event.
            case 5:
                {
                    DragState dragState = (DragState) first;
                    MutableFloatState offsetX = (MutableFloatState) second;
                    MutableFloatState offsetY = (MutableFloatState) third;
                    State bounds = (MutableState) fourth;
                    PointerChange change = (PointerChange) obj;
                    Offset dragAmount = (Offset) obj2;
                    change.consume();
                    float currentX = offsetX.getFloatValue();
                    // Offset packs x in the high 32 bits and y in the low 32 bits as float bit
                    // patterns; a delta of (3, -2) added to offsets (10, 5) proposes (13, 3)
                    // before clamping.
                    float newX = Float.intBitsToFloat((int) (dragAmount.packedValue >> 32)) + currentX;
                    float currentY = offsetY.getFloatValue();
                    // clampOffset receives the proposed x and y and the current bounds value, and
                    // the pair it returns, rather than the raw sum, is what gets stored.
                    Pair clamped = OverlayKt.clampOffset(newX,
                            Float.intBitsToFloat((int) (dragAmount.packedValue & 0xffffffffL)) + currentY,
                            (Bounds) bounds.getValue());
                    float clampedX = ((Number) clamped.first).floatValue();
                    float clampedY = ((Number) clamped.second).floatValue();
                    offsetX.setFloatValue(clampedX);
                    offsetY.setFloatValue(clampedY);
                    // The offsets are read back after being set, so dragState mirrors exactly what
                    // the float states hold; properties[0] and properties[1] select its x and y
                    // delegates.
                    float storedX = offsetX.getFloatValue();
                    FloatDelegate xDelegate = dragState.offsetX;
                    KProperty[] properties = DragState.properties;
                    xDelegate.setValue(properties[0], storedX);
                    float storedY = offsetY.getFloatValue();
                    dragState.offsetY.setValue(properties[1], storedY);
                    return unit;
                }
            // Restart wrapper that calls webContent again with the captured view, url and
            // callbacks, passing a fixed ChangedFlags.update value.
            case 6:
                {
                    WebView view = (WebView) first;
                    String url = (String) second;
                    Action onAction = (Action) third;
                    Function1 onResult = (Function1) fourth;
                    Composer composer = (Composer) obj;
                    WebContentKt.webContent(view, url, onAction, onResult, composer, ChangedFlags.update(385));
                    return unit;
                }
            // Lock feature tile: enabled is read from enabledState, and the click action is
            // remembered with only the activity as its key, so it keeps the same pendingState and
            // resultState objects until the activity instance changes.
            case 7:
                {
                    Activity activity = (Activity) first;
                    MutableState enabledState = (MutableState) second;
                    MutableState pendingState = (MutableState) third;
                    MutableState resultState = (MutableState) fourth;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        boolean enabled = ComposeHelpers.booleanValue(enabledState);
                        boolean changed = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActivityAction(activity, pendingState, resultState, (byte) 13);
                            composer.updateRememberedValue(remembered);
                        }
                        Action onClick = (Action) remembered;
                        ComposeHelpers.featureTile(Feature.LOCK, enabled, onClick, 2131230814, null, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart wrapper that calls listItem again with the captured item, modifier, style
            // and callbacks.
            case 8:
                {
                    ListItemModel item = (ListItemModel) first;
                    Modifier itemModifier = (Modifier) second;
                    ItemStyle style = (ItemStyle) third;
                    ItemCallbacks callbacks = (ItemCallbacks) fourth;
                    Composer composer = (Composer) obj;
                    ComposeHelpers.listItem(item, itemModifier, style, callbacks, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Restart wrapper that calls fileEntry again with the captured file, label and both
            // actions.
            case 9:
                {
                    File file = (File) first;
                    String label = (String) second;
                    Action onOpen = (Action) third;
                    Action onDelete = (Action) fourth;
                    Composer composer = (Composer) obj;
                    FileContentKt.fileEntry(file, label, onOpen, onDelete, composer, ChangedFlags.update(385));
                    return unit;
                }
            // Same layout as selector 1, except the items come from itemsState and are read on
            // each composition, so a change to that state alters the empty check without a new
            // list instance.
            case 10:
                {
                    LazyListState listState = (LazyListState) first;
                    Function1 onSelect = (Function1) second;
                    Action onDone = (Action) third;
                    MutableState itemsState = (MutableState) fourth;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Modifier padding = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.c, 16.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.columnArrangement,
                                Alignment.columnAlignment, composer, 0);
                        int keyHash = ComposeHelpers.keyHash(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padding);
                        Function0 factory = ComposeUiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UpdateFunction setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        UpdateFunction setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
                        Updater.set(composer, setLocalMap, localMap);
                        UpdateFunction setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            LayoutHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UpdateFunction setModifier = ComposeUiNodeCompanion.setModifier;
                        Updater.set(composer, setModifier, materialized);
                        String title = ComposeUtils2.stringResource(2131624781, composer);
                        CompositionLocal textStyle = LocalProvider.textStyle;
                        TextKt.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyle) composer.consume(textStyle)).titleStyle, composer, 0, 0, 131070);
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 16.0F));
                        if (((List) itemsState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-934685684);
                            Modifier boxModifier = androidx.compose.foundation.layout.b.e(LayoutHelpers.contentModifier(emptyModifier), 1.0F);
                            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.boxAlignment, false);
                            int boxKeyHash = ComposeHelpers.keyHash(composer.compoundKeyHash);
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, setMeasurePolicy, boxPolicy);
                            Updater.set(composer, setLocalMap, boxLocalMap);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                LayoutHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            Updater.set(composer, setModifier, boxMaterialized);
                            String emptyText = ComposeUtils2.stringResource(2131624875, composer);
                            TypeStyle bodyStyle = ((TextStyle) composer.consume(textStyle)).bodyStyle;
                            TextKt.text(emptyText, null, ((DimensionTokens) composer.consume(ThemeKeys.dimensionTokens)).hintColor,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-934075325);
                            Modifier listModifier = LayoutHelpers.contentModifier(emptyModifier);
                            // Only the callbacks are change keys here, because the builder
                            // receives itemsState itself rather than a list snapshot.
                            boolean changed = composer.changed(onSelect) | composer.changed(onDone);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ListContentBuilder(itemsState, onSelect, onDone, (byte) 24);
                                composer.updateRememberedValue(remembered);
                            }
                            LazyListKt.lazyColumn(0, 508, null, null, null, composer, null, (Function1) remembered, listState,
                                    listModifier, null, false);
                            composer.end(false);
                        }
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 16.0F));
                        Modifier rowModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowArrangement, Alignment.rowAlignment, composer, 6);
                        int rowKeyHash = ComposeHelpers.keyHash(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Updater.set(composer, setLocalMap, rowLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            LayoutHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, rowMaterialized);
                        ButtonKt.button(onDone, null, false, null, null, null, SelectionScreenContents.button, composer, 805306368, 510);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart wrapper that applies the captured tokens, shapes and text style as a theme
            // around the captured content.
            case 11:
                {
                    DimensionTokens dimensionTokens = (DimensionTokens) first;
                    Shapes shapes = (Shapes) second;
                    TextStyle textStyle = (TextStyle) third;
                    ComposableLambda content = (ComposableLambda) fourth;
                    Composer composer = (Composer) obj;
                    ThemeKt.theme(dimensionTokens, shapes, textStyle, content, composer, ChangedFlags.update(3073));
                    return unit;
                }
            // MQTT connect completion: obj is the token and obj2 the failure, which is null on
            // success.
            default:
                {
                    MqttClient client = (MqttClient) first;
                    Action onConnected = (Action) second;
                    Function1 onError = (Function1) third;
                    Context context = (Context) fourth;
                    MqttToken token = (MqttToken) obj;
                    Throwable error = (Throwable) obj2;
                    MqttManager manager = MqttManager.INSTANCE;
                    // The subscribe action is built up front but runs only after a successful
                    // connect whose client is still current.
                    ClientAction subscribe = new ClientAction(client, (byte) 18);
                    if (error == null) {
                        // the client may have been replaced or MQTT turned off while connecting
                        if (new ConfigSource(context).isMqttEnabled() && MqttManager.currentClient() == client) {
                            try {
                                subscribe.invoke();
                            } catch (Exception e) {
                                MqttManager.log("subscribe failed", e.getMessage(), 4);
                                Log.e(MqttManager.class.getSimpleName(), "Failed to subscribe after MQTT connection", e);
                                if (onError != null) {
                                    onError.invoke(e.getMessage());
                                }
                                // A failed subscribe reports its message and returns early, so
                                // onConnected is never called after a subscribe error.
                                return unit;
                            }
                            // Checked again because the setting or the current client can change
                            // while subscribe runs; in that case the caller gets the cancelled
                            // message instead of onConnected.
                            if (new ConfigSource(context).isMqttEnabled() && MqttManager.currentClient() == client) {
                                if (onConnected != null) {
                                    onConnected.invoke();
                                }
                            } else if (onError != null) {
                                onError.invoke("MQTT connection cancelled.");
                            }
                        } else if (onError != null) {
                            onError.invoke("MQTT connection cancelled.");
                        }
                    } else {
                        // A connect failure is logged both to MqttManager and to Logcat before
                        // reaching onError; a null onError or onConnected is just skipped.
                        MqttManager.log("connect failed", error.getMessage(), 4);
                        Log.e(MqttManager.class.getSimpleName(), "Failed to subscribe/connect", error);
                        if (onError != null) {
                            onError.invoke(error.getMessage());
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores the four values in the order they are given, for any selector.
     */
    public LockTaskComposable(Object first, Object second, Object third, Object fourth, byte selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the same fields as the five-argument constructor.
     */
    public LockTaskComposable(Object first, Object second, Object third, Object fourth, int flags, byte selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
