/*
 * Collects static helpers of several unrelated kinds alongside an abstract encoder base.
 * Composable settings rows each get a settings object, read one value and its restriction flag
 * under a fixed key string, remember a change callback, and register a restart block so the
 * composer can rerun the row. Beside them sit several groups of helpers: null-safe equality and
 * three-way comparison, slot-table walks that record a group and its ancestors, coroutine launch
 * and context-switch plumbing, a delimiter-driven date parser, stack-trace trimming and
 * animation-spec factories. The encoder half rejects every primitive by throwing
 * SerializationException until a subclass overrides the writer, and every element writer calls
 * encodeElementPrefix before the value writer. The static final constants are assigned once when
 * the class initializes.
 */
package unnamed;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances come only from subclasses, which inherit the encoder defaults at the end of the class;
 * every static member works without an instance.
 */
public abstract class Equality implements Encoder, CompositeEncoder {
    /**
     * One vector per dimension with every component at positive infinity; the four below hold
     * negative infinity. Each is a single shared instance created in the static block.
     */
    public static final AnimationVector1D PositiveInfinityDp1;
    public static final AnimationVector2D PositiveInfinityDp2;
    public static final AnimationVector3D PositiveInfinityDp3;
    public static final AnimationVector4D PositiveInfinityDp4;
    public static final AnimationVector1D NegativeInfinityDp1;
    public static final AnimationVector2D NegativeInfinityDp2;
    public static final AnimationVector3D NegativeInfinityDp3;
    public static final AnimationVector4D NegativeInfinityDp4;
    /**
     * Composable lambdas created once in the static block, each from a fixed int key, a lambda
     * object and false, so every use sees the same instance.
     */
    public static final ComposableLambda ColorKeyA;
    public static final ComposableLambda ColorKeyB;
    public static final ComposableLambda ColorKeyC;
    public static final ComposableLambda ColorKeyD;
    public static final ComposableLambda ColorKeyE;
    public static final ColorToken OutlineVariantColor;
    public static final float DefaultScale;
    public static final Empty EmptySlotKeyA;
    public static final Empty EmptySlotKeyB;
    public static final StateKey NoOpCallback;
    public static final KeyHolder DefaultMapper;
    /**
     * A zero-length array; EmptyStackTraceB is a separate zero-length array, so the two match in
     * content but are not the same object.
     */
    public static final StackTraceElement[] EmptyStackTraceA;
    /**
     * Each adapter pairs a forward and a backward converter built with distinct byte selectors and
     * a shared trailing byte of 9.
     */
    public static final ContextRegistry TypeAdapterA;
    public static final ContextRegistry TypeAdapterB;
    public static final ContextRegistry TypeAdapterC;
    public static final StackTraceElement[] EmptyStackTraceB;

    /**
     * Settings row for the address bar mode: a single-choice list bound to the stored mode under
     * the key appearance.address_bar_mode, disabled when that key is restricted. The int i carries
     * the composer's changed bits and is handed back unchanged to the restart block.
     */
    public static final void AddressBarModeSetting(int i, Composer composer) {
        // The int key identifies this group in the slot table and must stay the same between
        // compositions; endRestartGroup below closes it.
        composer.startRestartGroup(-615870920);
        // The body runs when shouldExecute, given the low bit of i and whether any bit of i is
        // set, says so; otherwise skipToGroupEnd keeps the previous output and every remembered
        // slot untouched.
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // rememberedValue reads the next slot in order, so the sequence of reads here must not
            // change between compositions; swapping two reads would hand each one the other's
            // stored object.
            Object remembered = composer.rememberedValue();
            Empty empty = ProtocolDefaults.DEFAULT;
            // ProtocolDefaults.DEFAULT marks a slot that has never been written, as on first
            // composition; in that case the settings object comes from
            // SharedUtils.rememberSettings.
            if (remembered == empty) {
                remembered = SharedUtils.rememberSettings(context, composer);
            }
            ConfigSource configSource = (ConfigSource) remembered;
            String stringResource = ComposeUtils2.stringResource(2131624002, composer);
            String stringResource2 = ComposeUtils2.stringResource(2131624351, composer);
            // The restriction is checked under the same key string the row is given below, so the
            // row and its restriction refer to one stored setting.
            boolean restricted = configSource.isRestricted("appearance.address_bar_mode");
            SettingsKey addressBarMode = configSource.getAddressBarMode();
            boolean changedConfig = composer.changedInstance(configSource);
            Object onChange = composer.rememberedValue();
            // The callback captures configSource, so it is rebuilt and stored whenever the
            // composer reports a different settings instance, or on first composition while the
            // slot is still empty.
            if (changedConfig || onChange == empty) {
                onChange = new SettingUpdater(configSource, (byte) 3);
                composer.updateRememberedValue(onChange);
            }
            SelectionSettings.enumSetting(stringResource, stringResource2, SettingsKey.DEFAULT, addressBarMode, "appearance.address_bar_mode", restricted, null, null, null, (CallbackConsumer) onChange, new SpecLambdaB((byte) 3), composer, 24576, 448);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read in the body can trigger a rerun; otherwise
        // the block set here is what the composer calls later to rerun this row with the same i.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingRestartLambda(i, (byte) 3);
        }
    }

    static {
        // Runs once at class initialization, before any static member is read; the infinity
        // vectors are the first fields filled.
        PositiveInfinityDp1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
        PositiveInfinityDp2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        PositiveInfinityDp3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        PositiveInfinityDp4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        NegativeInfinityDp1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
        NegativeInfinityDp2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NegativeInfinityDp3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NegativeInfinityDp4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        ColorKeyA = new ComposableLambda(-1337340051, new SpecLambdaB((byte) 10), false);
        ColorKeyB = new ComposableLambda(1965809952, new SpecLambdaC((byte) 4), false);
        ColorKeyC = new ComposableLambda(703827976, new SpecLambdaE((byte) 7), false);
        ColorKeyD = new ComposableLambda(501388209, new SpecLambdaE((byte) 8), false);
        ColorKeyE = new ComposableLambda(698535211, new SpecLambdaF((byte) 20), false);
        OutlineVariantColor = ColorToken.OutlineVariant;
        DefaultScale = 1.0f;
        EmptySlotKeyA = new Empty((byte) 19);
        EmptySlotKeyB = new Empty((byte) 23);
        NoOpCallback = new StateKey((byte) 0);
        DefaultMapper = new KeyHolder((byte) 8);
        EmptyStackTraceA = new StackTraceElement[0];
        TypeAdapterA = new ContextRegistry(new ForwardConverter((byte) 5), new BackwardConverter((byte) 21), (byte) 9);
        TypeAdapterB = new ContextRegistry(new ForwardConverter((byte) 6), new BackwardConverter((byte) 22), (byte) 9);
        TypeAdapterC = new ContextRegistry(new ForwardConverter((byte) 7), new BackwardConverter((byte) 23), (byte) 9);
        EmptyStackTraceB = new StackTraceElement[0];
    }

    /**
     * Settings row for web_content.allow_local_files: a switch showing isLocalFilesAllowed,
     * disabled when the key is restricted, built like the address-bar row around a remembered
     * settings object.
     */
    public static final void WebContentLocalFilesSetting(int i, Composer composer) {
        composer.startRestartGroup(1567230229);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object remembered = composer.rememberedValue();
            Empty empty = ProtocolDefaults.DEFAULT;
            if (remembered == empty) {
                remembered = SharedUtils.rememberSettings(context, composer);
            }
            ConfigSource configSource = (ConfigSource) remembered;
            String stringResource = ComposeUtils2.stringResource(2131625139, composer);
            String stringResource2 = ComposeUtils2.stringResource(2131624364, composer);
            boolean allowed = configSource.isLocalFilesAllowed();
            boolean restricted = configSource.isRestricted("web_content.allow_local_files");
            boolean changedConfig = composer.changedInstance(configSource);
            Object onChange = composer.rememberedValue();
            // Same rebuild rule as the address-bar row: a new settings instance or an empty slot
            // produces a fresh SettingUpdater.
            if (changedConfig || onChange == empty) {
                onChange = new SettingUpdater(configSource, (byte) 16);
                composer.updateRememberedValue(onChange);
            }
            Helpers.switchSetting(stringResource, stringResource2, allowed, "web_content.allow_local_files", restricted, (CallbackConsumer) onChange, null, null, composer, 3072, 192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingRestartLambda(i, (byte) 21);
        }
    }

    /** A list to choose one item from (see SelectionListUi). */
    public static void selectionList(java.util.List items, Object selected, CallbackConsumer onSelect, ModifierBase modifier, boolean locked,
            Object itemContent, Composer composer, int changed) {
        // Pure delegation; every argument, including the composer and its changed bits, passes
        // through unchanged.
        SelectionListUi.selectionList(items, selected, onSelect, modifier, locked, itemContent, composer, changed);
    }

    /**
     * Boxes f and hands FilterRepository the float converter together with the fixed values 0.01f
     * and 8.
     */
    public static FilterRepository createFloatSpec(float f) {
        return new FilterRepository(Float.valueOf(f), CharUtils.FLOAT_CONVERTER, Float.valueOf(0.01f), 8);
    }

    /**
     * Draws a spacer from composeModifier and callbackConsumer, with the body skippable when
     * neither argument changed since the last composition.
     */
    public static final void DecoratedBox(ComposeModifier composeModifier, CallbackConsumer callbackConsumer, Composer composer, int i) {
        composer.startRestartGroup(-932836462);
        // Changed bits: 4 or 2 mark composeModifier as changed or unchanged, 32 or 16 do the same
        // for callbackConsumer, and the caller's i is merged in. Worked example: with i = 0 and
        // neither argument changed, flags = 2 | 16 = 18 and flags & 19 = 18, so the second test is
        // false; a new modifier gives 4 | 16 = 20, flags & 19 = 16, and the body runs.
        int flags = (composer.changed(composeModifier) ? 4 : 2) | i | (composer.changedInstance(callbackConsumer) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            NotificationUtils.spacer(composer, androidx.compose.ui.draw.a.a(composeModifier, callbackConsumer));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original i, not flags, so a rerun recomputes the change
            // bits against the stored arguments.
            scope.block = new ComposeContentFactory((byte) 3, i, composeModifier, callbackConsumer);
        }
    }

    /**
     * Settings row for device.custom_auth_password: a text-field row showing the stored password,
     * plus two alert dialogs that appear when their remembered boolean states turn true. All
     * dialog state lives in MutableState holders created on first composition and remembered, so
     * they keep their identity across recompositions and the actions built below can share them.
     */
    public static final void DeviceAuthPasswordSetting(int i, Composer composer) {
        composer.startRestartGroup(950010894);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object remembered = composer.rememberedValue();
            Empty empty = ProtocolDefaults.DEFAULT;
            if (remembered == empty) {
                remembered = SharedUtils.rememberSettings(context, composer);
            }
            ConfigSource configSource = (ConfigSource) remembered;
            boolean restricted = configSource.isRestricted("device.custom_auth_password");
            // Eight holders are read in a fixed order: password text, password dialog open, clear
            // dialog open, confirm text, dialog error, pending error, password visible and error
            // shown. Their initial values are "", false, false, "", null, null, false and false.
            Object passwordTextSlot = composer.rememberedValue();
            if (passwordTextSlot == empty) {
                passwordTextSlot = Bits.mutableStateOf("");
                composer.updateRememberedValue(passwordTextSlot);
            }
            MutableState passwordText = (MutableState) passwordTextSlot;
            Object passwordDialogSlot = composer.rememberedValue();
            if (passwordDialogSlot == empty) {
                passwordDialogSlot = Bits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(passwordDialogSlot);
            }
            MutableState passwordDialogOpen = (MutableState) passwordDialogSlot;
            Object clearDialogSlot = composer.rememberedValue();
            if (clearDialogSlot == empty) {
                clearDialogSlot = Bits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearDialogSlot);
            }
            MutableState clearDialogOpen = (MutableState) clearDialogSlot;
            Object confirmTextSlot = composer.rememberedValue();
            if (confirmTextSlot == empty) {
                confirmTextSlot = Bits.mutableStateOf("");
                composer.updateRememberedValue(confirmTextSlot);
            }
            MutableState confirmText = (MutableState) confirmTextSlot;
            Object dialogErrorSlot = composer.rememberedValue();
            if (dialogErrorSlot == empty) {
                dialogErrorSlot = Bits.mutableStateOf(null);
                composer.updateRememberedValue(dialogErrorSlot);
            }
            MutableState dialogError = (MutableState) dialogErrorSlot;
            Object pendingErrorSlot = composer.rememberedValue();
            if (pendingErrorSlot == empty) {
                pendingErrorSlot = Bits.mutableStateOf(null);
                composer.updateRememberedValue(pendingErrorSlot);
            }
            MutableState pendingError = (MutableState) pendingErrorSlot;
            Object passwordVisibleSlot = composer.rememberedValue();
            if (passwordVisibleSlot == empty) {
                passwordVisibleSlot = Bits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(passwordVisibleSlot);
            }
            MutableState passwordVisible = (MutableState) passwordVisibleSlot;
            Object errorShownSlot = composer.rememberedValue();
            if (errorShownSlot == empty) {
                errorShownSlot = Bits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(errorShownSlot);
            }
            MutableState errorShown = (MutableState) errorShownSlot;
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                // The focus requester is remembered like the states and is handed only to the
                // password dialog body.
                focusSlot = new InputFocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            InputFocusRequester focusRequester = (InputFocusRequester) focusSlot;
            String stringResource = ComposeUtils2.stringResource(2131624622, composer);
            String stringResource2 = ComposeUtils2.stringResource(2131624037, composer);
            String strFormatStringResource = ComposeUtils2.formatStringResource(2131624383, new Object[]{"https://app-docs.example/docs"}, composer);
            String strStringResource = ComposeUtils2.stringResource(2131624622, composer);
            // The stored password is read fresh on every run of the body, so the field reflects
            // the current setting after each recomposition.
            String currentPassword = configSource.getCustomAuthPassword();
            String strFormatStringResource2 = ComposeUtils2.formatStringResource(2131624915, new Object[]{128}, composer);
            String strStringResource2 = ComposeUtils2.stringResource(2131624865, composer);
            Object filterSlot = composer.rememberedValue();
            if (filterSlot == empty) {
                // No change check guards this slot or the save slot below, so both objects are
                // created on first composition and kept for the life of the group. This works
                // because every holder they capture is itself remembered and never replaced.
                filterSlot = new PasswordFilter((byte) 0);
                composer.updateRememberedValue(filterSlot);
            }
            CallbackConsumer callbackConsumer = (CallbackConsumer) filterSlot;
            Object saveSlot = composer.rememberedValue();
            if (saveSlot == empty) {
                // The save action receives every dialog-related holder, so any value it writes
                // lands in the same objects the dialog branches below read.
                saveSlot = new PasswordSaveAction(pendingError, clearDialogOpen, confirmText, dialogError, passwordText, passwordVisible, errorShown, passwordDialogOpen);
                composer.updateRememberedValue(saveSlot);
            }
            BiCallback onSave = (BiCallback) saveSlot;
            boolean changedTitle = composer.changed(stringResource);
            Object labelSlot = composer.rememberedValue();
            // The label lambda captures the resolved title, so it is rebuilt whenever that string
            // differs from the previous composition.
            if (changedTitle || labelSlot == empty) {
                labelSlot = new LabelLambda(stringResource, (byte) 1);
                composer.updateRememberedValue(labelSlot);
            }
            TextSettings.textFieldSetting(stringResource2, strFormatStringResource, strStringResource, currentPassword, false, null, "device.custom_auth_password", restricted, null, callbackConsumer, strFormatStringResource2, null, onSave, true, (CallbackConsumer) labelSlot, null, strStringResource2, null, composer, 806903808, 24960, 338208);
            // Reading the state's value here makes this composition depend on it; when it turns
            // true the row recomposes and enters this branch.
            if (((Boolean) passwordDialogOpen.getValue()).booleanValue()) {
                // Each branch opens a replace group with its own key, and the empty branch still
                // opens and closes one, so the slot table keeps a consistent group at this
                // position whether or not the dialog is shown.
                composer.startReplaceGroup(-2057316868);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogDismissAction(passwordDialogOpen, dialogError, errorShown, (byte) 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The confirm, dismiss-button and body lambdas are remembered under fixed keys.
                // Among the lambdas built here only the confirm one receives configSource, while
                // the dismiss action and the dismiss button both get the open flag and both error
                // holders.
                ComposeUtils.alertDialog((Action) dismissSlot, ComposableHelper.rememberComposableLambda(441727831, new PasswordDialogConfirm(configSource, passwordText, confirmText, dialogError, passwordDialogOpen, errorShown, (byte) 1), composer), null, ComposableHelper.rememberComposableLambda(461268953, new PasswordDialogDismiss(passwordDialogOpen, dialogError, errorShown, (byte) 0), composer), Helpers.PASSWORD_DIALOG_ICON, ComposableHelper.rememberComposableLambda(490580636, new PasswordDialogBody(focusRequester, passwordText, passwordVisible, passwordDialogOpen, errorShown, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2052557996);
                composer.end(false);
            }
            // The clear dialog follows the same pattern keyed on clearDialogOpen; its confirm
            // lambda gets configSource, pendingError and the open flag, and its icon and title are
            // fixed helper constants.
            if (((Boolean) clearDialogOpen.getValue()).booleanValue()) {
                composer.startReplaceGroup(-2052471103);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ClearDialogDismissAction(clearDialogOpen, pendingError, (byte) 2);
                    composer.updateRememberedValue(dismissSlot);
                }
                ComposeUtils.alertDialog((Action) dismissSlot, ComposableHelper.rememberComposableLambda(-427379840, new DispatchingComposable(configSource, pendingError, clearDialogOpen, (byte) 6), composer), null, ComposableHelper.rememberComposableLambda(1171769218, new ClearDialogDismiss(clearDialogOpen, pendingError, (byte) 1), composer), Helpers.CONFIRM_DIALOG_ICON, Helpers.CONFIRM_DIALOG_TITLE, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2050884492);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpecLambdaH(i, (byte) 20);
        }
    }

    /**
     * Switch row for the request-permission-on-launch setting under its device-owner key, shaped
     * like the local-files row but without a remembered settings object.
     */
    public static final void DhizukuPermissionSetting(int i, Composer composer) {
        composer.startRestartGroup(1585679635);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Built afresh on every run of the body, unlike the remembered settings object in the
            // rows above; the callback below is rebuilt whenever changedInstance reports the new
            // object as changed.
            ConfigSource configSource = new ConfigSource(context);
            String stringResource = ComposeUtils2.stringResource(2131624952, composer);
            // The description is a format string whose single argument is itself another resolved
            // string resource.
            String strFormatStringResource = ComposeUtils2.formatStringResource(2131624389, new Object[]{ComposeUtils2.stringResource(2131624001, composer)}, composer);
            boolean requested = configSource.isDhizukuPermissionRequested();
            boolean restricted = configSource.isRestricted("device.owner.dhizuku.request_permission_on_launch");
            boolean changedConfig = composer.changedInstance(configSource);
            Object onChange = composer.rememberedValue();
            if (changedConfig || onChange == ProtocolDefaults.DEFAULT) {
                onChange = new SettingToggle(configSource, (byte) 7);
                composer.updateRememberedValue(onChange);
            }
            Helpers.switchSetting(stringResource, strFormatStringResource, requested, "device.owner.dhizuku.request_permission_on_launch", restricted, (CallbackConsumer) onChange, null, null, composer, 3072, 192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpecLambdaH(i, (byte) 26);
        }
    }

    /**
     * A drop-down picker: a clickable anchor surface shows the selected item obj, and tapping it
     * opens a menu over list whose entries report through callbackConsumer. The menu width is read
     * from a remembered IntCell converted to dp, and one remembered boolean state drives open and
     * closed.
     */
    public static final void ItemList(List list, Object obj, CallbackConsumer callbackConsumer, ComposeModifier composeModifier, boolean enabled, ComposableLambda composableLambda, Composer composer, int i) {
        // getClass on a null argument throws NullPointerException, so list and callbackConsumer
        // are checked before the composer opens a group.
        list.getClass();
        callbackConsumer.getClass();
        composer.startRestartGroup(-441492301);
        // Each parameter owns three bits starting at bit 1: list uses 2/4, obj 16/32,
        // callbackConsumer 128/256 and enabled 8192/16384. The constant 3072 fills the modifier's
        // field whatever the caller passed, and the lambda's bits come only from i.
        int flags = i | (composer.changed(list) ? 4 : 2) | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(callbackConsumer) ? 256 : 128) | 3072 | (composer.changed(enabled) ? 16384 : 8192);
        ComposeModifier modifier;
        // 74899 keeps bit 0 and the lowest bit of each of the six parameter fields, and 74898 is
        // that minus bit 0. Worked example: i = 0 and nothing changed gives flags = 11410 and
        // flags & 74899 = 9362, not 74898, because the lambda's bit 65536 is missing, so the
        // second argument to shouldExecute is true.
        if (composer.shouldExecute(flags & 1, (74899 & flags) != 74898)) {
            Object expandedSlot = composer.rememberedValue();
            Empty empty = ProtocolDefaults.DEFAULT;
            if (expandedSlot == empty) {
                expandedSlot = Bits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState mutableState = (MutableState) expandedSlot;
            Object widthSlot = composer.rememberedValue();
            if (widthSlot == empty) {
                // The cell starts at 0 and is handed to SizeListener, whose remembered instance
                // goes into the anchor modifier below; the menu width is read from the same cell.
                widthSlot = new IntCell(0);
                composer.updateRememberedValue(widthSlot);
            }
            IntCell width = (IntCell) widthSlot;
            // toDp on the local density turns the cell's stored int into the dp value used for the
            // menu width.
            CallbackRequest callbackRequest = (CallbackRequest) composer.consume(PlatformLocals.LOCAL_DENSITY);
            CornerShape shape = ((ColorScheme) composer.consume(ThemeSource.LOCAL)).shape;
            MeasurePolicy measurePolicy = BoxKit.boxMeasurePolicy(Arrangement.TOP_START, false);
            int keyHash = UiHelpers.hashLong(composer.compoundKeyHash);
            CompositionScope localMap = composer.getCurrentCompositionLocalMap();
            ModifierFactory modifierCompanion = ModifierFactory.INSTANCE;
            ComposeModifier materialized = ListScaffold.materializeModifier(composer, modifierCompanion);
            NodeFactories.COMPANION.getClass();
            ClientIdProviderLambda clientIdProviderLambda = ComposeNodes.CONSTRUCTOR;
            // On first composition (inserting) a node is created from the constructor; on later
            // ones the existing node is reused, and the Updater.set calls write measure policy,
            // composition locals, key hash and modifier into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(clientIdProviderLambda);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodes.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, ComposeNodes.SET_COMPOSITION_LOCALS, localMap);
            ComposeNodeRef composeNodeRef = ComposeNodes.SET_KEY_HASH;
            // The key hash is written only when inserting or when the stored value differs from
            // keyHash, so recompositions with an unchanged hash skip the update.
            if (composer.inserting || !objectEquals(composer.rememberedValue(), keyHash)) {
                SharedUtils.updateCompositeKeyHash(keyHash, composer, keyHash, composeNodeRef);
            }
            Updater.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            ComposeModifier fillModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
            Object sizeSlot = composer.rememberedValue();
            if (sizeSlot == empty) {
                sizeSlot = new SizeListener(width, (byte) 0);
                composer.updateRememberedValue(sizeSlot);
            }
            ComposeModifier anchorModifier = androidx.compose.ui.layout.a.e(fillModifier, (CallbackConsumer) sizeSlot);
            PaddingValues padding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
            Object openSlot = composer.rememberedValue();
            if (openSlot == empty) {
                // The open and close actions are two StateToggle instances over the same expanded
                // state with different byte selectors, each created once.
                openSlot = new StateToggle(mutableState, (byte) 20);
                composer.updateRememberedValue(openSlot);
            }
            // flags >> 6 & 0x380 moves enabled's bits (8192 to 32768) down six places into the
            // third parameter field (128 to 512), the field of enabled among clickableSurface's
            // arguments; e.g. 16384 >> 6 = 256. The other bits of that int are fixed.
            ListFactory.clickableSurface((Action) openSlot, anchorModifier, enabled, shape, null, null, padding, ComposableHelper.rememberComposableLambda(-754663237, new AnchorContent((byte) 1, flags, composableLambda, obj), composer), composer, flags >> 6 & 0x380 | 0x30c00036, 368);
            // expanded is read during composition, so toggling the state recomposes this row with
            // the menu open or closed.
            boolean expanded = ((Boolean) mutableState.getValue()).booleanValue();
            Object closeSlot = composer.rememberedValue();
            if (closeSlot == empty) {
                closeSlot = new StateToggle(mutableState, (byte) 21);
                composer.updateRememberedValue(closeSlot);
            }
            MenuKit.dropdownMenu(expanded, (Action) closeSlot, androidx.compose.foundation.layout.b.s(modifierCompanion, callbackRequest.toDp(width.getValue())), null, null, null, 0L, 0.0f, ComposableHelper.rememberComposableLambda(-421656600, new DropdownMenuItems(list, callbackConsumer, composableLambda, flags, mutableState), composer), composer, 48, 2040);
            // end(true) closes the reusable node opened by startReusableNode above.
            composer.end(true);
            // After a full run the restart block gets the companion modifier; after a skip it gets
            // the caller's composeModifier.
            modifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemListRestart(list, obj, callbackConsumer, modifier, enabled, composableLambda, i);
        }
    }

    /**
     * Switch row for js_scripts.enable_brightness_api, built like the permission-request row with
     * a settings object created on each run of the body.
     */
    public static final void BrightnessApiSetting(int i, Composer composer) {
        composer.startRestartGroup(-1816171034);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ConfigSource configSource = new ConfigSource(context);
            String stringResource = ComposeUtils2.stringResource(2131624077, composer);
            String stringResource2 = ComposeUtils2.stringResource(2131624393, composer);
            boolean enabled = configSource.isBrightnessApiEnabled();
            boolean restricted = configSource.isRestricted("js_scripts.enable_brightness_api");
            boolean changedConfig = composer.changedInstance(configSource);
            Object onChange = composer.rememberedValue();
            if (changedConfig || onChange == ProtocolDefaults.DEFAULT) {
                onChange = new SettingToggle(configSource, (byte) 11);
                composer.updateRememberedValue(onChange);
            }
            Helpers.switchSetting(stringResource, stringResource2, enabled, "js_scripts.enable_brightness_api", restricted, (CallbackConsumer) onChange, null, null, composer, 3072, 192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestartLambda(i, (byte) 0);
        }
    }

    /**
     * Compares as primitive floats: null gives false, NaN never equals anything, NaN included, and
     * 0.0f equals -0.0f, unlike Float.equals.
     */
    public static boolean floatEquals(float f, Float f2) {
        return f2 != null && f == f2.floatValue();
    }

    /**
     * Null equals only null; otherwise obj's own equals decides, so an asymmetric equals can
     * answer differently with the arguments swapped.
     */
    public static boolean objectEquals(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    /** Kotlin's Intrinsics.areEqual: null-safe equals, the first argument's equals deciding. */
    /** areEqual under the name the rule cache and the !#if evaluator use. */
    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Same contract as objectEquals; isEqual, equal and equals all forward here.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Null-safe equals under the name the filter-list code uses. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Null-safe equals under the name the pointer icon helper uses. */
    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Builds the key path of group i and each of its ancestors, innermost first, for a tracker
     * that is open and non-empty; a closed or empty tracker yields the shared empty list.
     */
    public static final List collectIndices(LocationTracker locationTracker, Integer num, int i, Integer num2) {
        int parent;
        Object key = num;
        if (locationTracker.closed || locationTracker.getSize() == 0) {
            return EmptyList.INSTANCE;
        }
        TraceBuilder builder = new SlotTraceBuilder(locationTracker);
        // The parent comes from num2 when given, else from the tracker's cached parent, else from
        // parentOf on the group table; a negative value means group i has no parent, so only i is
        // recorded.
        if (num2 != null) {
            parent = num2.intValue();
        } else {
            parent = locationTracker.parent;
            if (parent < 0) {
                parent = locationTracker.parentOf(locationTracker.groups, i);
            }
        }
        // Without num, the key for group i is its slot offset: currentSlot minus the group's data
        // index, plus any extra offset stored for i. Worked example: currentSlot 12 and data index
        // 9 with no extras entry give key 3; an entry with offset 2 gives 5.
        if (num == null) {
            int slotOffset = locationTracker.currentSlot - locationTracker.dataIndex(locationTracker.groups, locationTracker.groupIndexToAddress(i));
            IntMap extras = locationTracker.slotExtras;
            SlotRange range = extras != null ? (SlotRange) extras.get(i) : null;
            key = Integer.valueOf(slotOffset + (range != null ? range.offset : 0));
        }
        int index = i;
        while (index >= 0) {
            // Each step records the current group with the key of the child it was reached from;
            // after group i, that key is the anchor of the group just recorded.
            builder.add(locationTracker.keyInfoAt(index), key);
            key = locationTracker.anchorAt(index);
            // The walk ends when index turns negative; e.g. group 7 under 3 under root 0 records
            // 7, 3 and 0, then parentOf(0) is negative and index drops below 0.
            if (parent >= 0) {
                index = parent;
                parent = locationTracker.parentOf(locationTracker.groups, parent);
            } else {
                index = parent;
            }
        }
        return (ArrayList) builder.items;
    }

    public static final ComposeModifier withTint(ComposeModifier composeModifier, LayerShape layerShape) {
        return androidx.compose.ui.graphics.a.c(composeModifier, 0.0f, 0.0f, 0.0f, layerShape, 518143);
    }

    public static final ComposeModifier clearTint(ComposeModifier composeModifier) {
        return androidx.compose.ui.graphics.a.c(composeModifier, 0.0f, 0.0f, 0.0f, null, 520191);
    }

    /**
     * Returns exactly -1, 0 or 1; e.g. (3, 7) gives -1 and (7, 7) gives 0.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    /** compareLongs under the name the timed-entry heap uses. */
    public static int compare(long j, long j2) {
        return compareLongs(j, j2);
    }

    /**
     * Compares directly rather than subtracting, so (Long.MIN_VALUE, 1) still gives -1 with no
     * overflow.
     */
    public static int compareLongs(long j, long j2) {
        if (j >= j2) {
            return j == j2 ? 0 : 1;
        }
        return -1;
    }

    /**
     * A toIndex equal to size passes because the bound is exclusive: (5, 5) returns, while (6, 5)
     * reaches throwIndexError with the message pieces and both numbers.
     */
    public static final void checkToIndexBound(int i, int i2) {
        if (i <= i2) {
            return;
        }
        Preconditions5.throwIndexError("toIndex (", i, ") is greater than size (", i2, ").");
    }

    // Returns the first index in [pos, limit) whose character is (or, when invert is set, is not) a date delimiter.
    public static int scanToken(String str, int pos, int limit, boolean invert) {
        for (; pos < limit; pos++) {
            char charAt = str.charAt(pos);
            // With invert false the scan stops at the first letter, digit, colon, control
            // character other than tab, or character at or above 0x7f; with invert true it stops
            // at the first other character, such as a space, comma, hyphen or tab. Worked example:
            // in "Sun, 06" from index 0 with invert true it stops at index 3, the comma.
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // A directory whose listing fails yields false at once, before any child is touched.
            if (files == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : files) {
                // The recursive call comes first in the condition, so every child is visited even
                // after an earlier failure, and the result stays true only if each child call
                // returned true.
                if (!deleteRecursively(child) || !allDeleted) {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /** Applies translation responses to the semantics of the Compose host the coordinator's node is in. */
    public static void fillFrom(PointerInput coordinator, LongSparseArray responses) {
        // When the node has no owner the responses are dropped.
        ComposeView host = coordinator.layoutNode.owner;
        if (host != null) {
            applyTranslationResponses(host, responses);
        }
    }

    /**
     * Each response key is used as a semantics node id. A response takes effect only when every
     * link exists: a text value with text, an entry for that id, its node, and a text-substitution
     * action with a non-null callback, which then receives the translated text as an
     * AnnotatedText.
     */
    public static void applyTranslationResponses(ComposeViewHost host, LongSparseArray array) {
        int size = array.size();
        for (int i = 0; i < size; i++) {
            long keyAt = array.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) array.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = TranslationCompat.getTextValue(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is narrowed to int for the node lookup.
                        SemanticsNodeEntry entry = (SemanticsNodeEntry) host.getSemanticsNodes().get((int) keyAt);
                        if (entry != null) {
                            SemanticsTreeNode node = entry.node;
                            if (node != null) {
                                SemanticsConfig config = node.config;
                                SemanticsKey key = SemanticsActionKeys.SET_TEXT_SUBSTITUTION;
                                Object found = config.props.get(key);
                                if (found == null) {
                                    found = null;
                                }
                                AccessibilityActionEntry actionEntry = (AccessibilityActionEntry) found;
                                if (actionEntry != null) {
                                    CallbackConsumer action = (CallbackConsumer) actionEntry.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke(new AnnotatedText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth-first search of the groups in [i, end) for the first group keyed 206 with the
     * reference object key whose first data slot holds a ContextHolder for exactly parentContext;
     * returns its index, or null when the range has none.
     */
    public static final Integer findTaggedNodeIndex(SlotTableReader reader, AbstractSessionHandler parentContext, int i, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextHolder holder = null;
            if (i >= end) {
                return null;
            }
            // Each group occupies five ints; the fourth holds the group's size.
            int next = groups[i * 5 + 3] + i;
            // A match needs all three group tests, then identity (==) rather than equals between
            // the holder's context and parentContext.
            if (reader.hasObjectKey(i) && reader.groupKey(i) == 206 && objectEquals(reader.objectKey(groups, i), ComposerKeys.REFERENCE)) {
                Object data = reader.groupGet(i, 0);
                if (data instanceof ContextHolder) {
                    holder = (ContextHolder) data;
                }
                if (holder != null && holder.context == parentContext) {
                    return i;
                }
            }
            // Children occupy [i + 1, next), so the recursion searches exactly that range before
            // the loop jumps to the sibling at next. Worked example: group 4 of size 3 has
            // children 5 and 6, and its sibling starts at 7.
            if (reader.hasChildren(i)) {
                i++;
                Number found = findTaggedNodeIndex(reader, parentContext, i, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            i = next;
        }
    }

    /**
     * Merges the scope's context with the given one. When the result is not the default dispatcher
     * itself and has no ContinuationInterceptor, the default dispatcher is added, so a context
     * without an interceptor still gets a dispatcher.
     */
    public static final StandaloneCoroutine startCoroutineWithContext(CoroutineScope coroutineScope, CoroutineContext2 coroutineContext2, CoroutineStart start, BiCallback block) {
        CoroutineContext2 newContext = ListFactory.newContext(coroutineScope.getCoroutineContext(), coroutineContext2, true);
        ModeValue dispatcher = DispatcherHolder.DEFAULT;
        if (newContext != dispatcher && newContext.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(dispatcher);
        }
        StandaloneCoroutine coroutine;
        // A lazy start gets LazyStandaloneCoroutine, which is handed the block at construction;
        // any other mode uses StandaloneCoroutine with true as its second argument, and start then
        // launches block according to start.
        if (start == CoroutineStart.LAZY) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * The 1 bit of i replaces context with EmptyContext.INSTANCE, and the 2 bit selects
     * CoroutineStart.DEFAULT, otherwise UNDISPATCHED. Worked example: i = 3 gives the empty
     * context with DEFAULT, i = 1 the empty context with UNDISPATCHED, and i = 0 keeps context
     * with UNDISPATCHED.
     */
    public static StandaloneCoroutine launch(CoroutineScope coroutineScope, BaseCoroutineContext context, BiCallback block, int i) {
        return startCoroutineWithContext(coroutineScope, (i & 1) != 0 ? EmptyContext.INSTANCE : context, (i & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, block);
    }

    /** startCoroutineWithContext for a context typed only as a CoroutineContext (launch's choice). */
    public static final StandaloneCoroutine startCoroutineWithContext(CoroutineScope coroutineScope, BaseCoroutineContext context, CoroutineStart start, BiCallback block) {
        // Converts the context through Contexts.of so that this and the next overload share the
        // single dispatcher rule above.
        return startCoroutineWithContext(coroutineScope, Contexts.of(context), start, block);
    }

    /** startCoroutineWithContext for a kotlinx context (a dispatcher, say). */
    public static final StandaloneCoroutine startCoroutineWithContext(CoroutineScope coroutineScope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, BiCallback block) {
        return startCoroutineWithContext(coroutineScope, Contexts.of(context), start, block);
    }

    /**
     * Splits s[0, length) into tokens separated by delimiter characters as scanToken defines them,
     * and fills time, day of month, month and year from the first token that matches each pattern;
     * later tokens never overwrite a field already set. Returns UTC milliseconds once every field
     * passes its range check.
     */
    public static long parseHttpDate(int length, String s) {
        int pos = scanToken(s, 0, length, false);
        Matcher matcher = DatePatterns.TIME.matcher(s);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        for (; pos < length; pos = scanToken(s, end, length, false)) {
            // end is the first delimiter after the token; limiting the matcher's region to the
            // token means a pattern must match the whole token.
            end = scanToken(s, pos + 1, length, true);
            matcher.region(pos, end);
            token: {
                // Patterns are tried in a fixed order, time, then day, month and year, and a token
                // goes to the first still-unset field whose pattern matches; a token matching two
                // patterns therefore lands in the earlier one while that field is empty.
                if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
                    hour = Integer.parseInt(matcher.group(1));
                    minute = Integer.parseInt(matcher.group(2));
                    second = Integer.parseInt(matcher.group(3));
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                    dayOfMonth = Integer.parseInt(matcher.group(1));
                } else {
                    if (month == -1) {
                        Pattern monthPattern = DatePatterns.MONTH;
                        if (matcher.usePattern(monthPattern).matches()) {
                            // Lower-cased with Locale.US so the lookup in the pattern text does
                            // not depend on the device's default locale.
                            String monthName = matcher.group(1).toLowerCase(Locale.US);
                            // Month names are listed in the pattern four characters apart.
                            month = StringSearch.indexOf(monthPattern.pattern(), monthName, 0, false, 6) / 4;
                            // Leaving the block skips the year test, so a month-name token is
                            // never also tried as a year.
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
                        year = Integer.parseInt(matcher.group(1));
                    }
                }
            }
            // Steps past the delimiter that ended the token before the next scan for a token
            // start.
            end++;
        }
        // Two-digit years map to 1970-1999 for 70 to 99 and to 2000-2069 for 0 to 69; e.g. 94
        // becomes 1994 and 6 becomes 2006, while four-digit years and the unset -1 pass unchanged.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // The fields are checked in order: year at least 1601, month set, day 1 to 31, hour 0 to
        // 23, minute and second 0 to 59. Any missing or out-of-range field ends in
        // EasingSupport.fail, and 0 is returned only if that call returns.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                // Field numbers 1, 2, 5, 11, 12, 13 and 14 are Calendar.YEAR,
                                // MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and
                                // MILLISECOND. Because the calendar is not lenient, a combination
                                // such as day 31 in a 30-day month makes getTimeInMillis throw
                                // IllegalArgumentException instead of rolling over.
                                Calendar calendar = new GregorianCalendar(TimeZones.UTC);
                                calendar.setLenient(false);
                                calendar.set(1, year);
                                // Calendar months are zero-based, so the parsed month is shifted
                                // down by one.
                                calendar.set(2, month - 1);
                                calendar.set(5, dayOfMonth);
                                calendar.set(11, hour);
                                calendar.set(12, minute);
                                calendar.set(13, second);
                                calendar.set(14, 0);
                                return calendar.getTimeInMillis();
                            }
                            EasingSupport.fail("Failed requirement.");
                            return 0L;
                        }
                        EasingSupport.fail("Failed requirement.");
                        return 0L;
                    }
                    EasingSupport.fail("Failed requirement.");
                    return 0L;
                }
                EasingSupport.fail("Failed requirement.");
                return 0L;
            }
            EasingSupport.fail("Failed requirement.");
            return 0L;
        }
        EasingSupport.fail("Failed requirement.");
        return 0L;
    }

    /**
     * Finds the last frame whose class name equals str and keeps only the frames after it. Worked
     * example: frames [Equality, Equality, Caller, Main] give last = 1 and keep [Caller, Main];
     * with no match last stays -1 and the whole trace is copied back.
     */
    public static void trimStackTrace(RuntimeException runtimeException, String str) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int last = -1;
        for (int index = 0; index < length; index++) {
            if (str.equals(stackTrace[index].getClassName())) {
                last = index;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, length));
    }

    public static IntValueHolder createEmptyHolder() {
        return new IntValueHolder(0);
    }

    /**
     * Bits of i restore defaults: 1 sets f to 1.0f, 2 sets f2 to 1500.0f and 4 sets obj to null.
     * Worked example: spring(0.5f, 200f, x, 2) builds SpringAnimationSpec(0.5f, 1500.0f, x).
     */
    public static SpringAnimationSpec spring(float f, float f2, Object obj, int i) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1500.0f;
        }
        if ((i & 4) != 0) {
            obj = null;
        }
        return new SpringAnimationSpec(f, f2, obj);
    }

    /**
     * Never returns: builds the lateinit message, strips this class's frames so the trace starts
     * at the caller, then throws the TaggedException.
     */
    public static void throwUninitialized(String str) {
        String message = SharedUtils.concat("lateinit property ", str, " has not been initialized");
        TaggedException exception = new TaggedException(message, (byte) 7);
        trimStackTrace(exception, Equality.class.getName());
        throw exception;
    }

    /**
     * Reader-based counterpart of collectIndices: records group i with num as its key, then each
     * ancestor with the anchor of the child it was reached from. Worked example: group 7 under 3
     * under root 0 yields entries for 7 with num, 3 with anchorAt(7) and 0 with anchorAt(3).
     */
    public static final ArrayList collectChildIndices(SlotTableReader reader, int i, Integer num) {
        Object key = num;
        TraceBuilder builder = new SlotTraceBuilder(reader);
        int parent = reader.parentOf(i);
        Entry anchor = reader.anchorAt(i);
        while (i >= 0) {
            builder.add(reader.table.keyInfoAt(i), key);
            if (parent >= 0) {
                // The parent's anchor and grandparent are read before i moves up, so key trails
                // one level behind i through the walk.
                Entry parentAnchor = reader.anchorAt(parent);
                int grandParent = reader.parentOf(parent);
                key = anchor;
                anchor = parentAnchor;
                i = parent;
                parent = grandParent;
            } else {
                key = anchor;
                i = parent;
            }
        }
        return (ArrayList) builder.items;
    }

    /**
     * The duration i is used as given; the 2 bit of i2 makes the second value 0 instead of 90, and
     * the 4 bit swaps easing for EasingCurves.DEFAULT. Worked example: tween(300, e, 6) gives
     * (300, 0, default curve), and tween(300, e, 0) gives (300, 90, e).
     */
    public static TweenAnimationSpec tween(int i, EasingSupport easing, int i2) {
        int delay = (i2 & 2) != 0 ? 0 : 90;
        EasingCurve curve = (i2 & 4) != 0 ? EasingCurves.DEFAULT : easing;
        return new TweenAnimationSpec(i, delay, curve);
    }

    /**
     * Runs block in the continuation's context combined with coroutineContext2, returning its
     * result or COROUTINE_SUSPENDED. If the merged context is identical, the block starts at once
     * in a ScopeCoroutine. With the same interceptor it starts at once in an UndispatchedCoroutine
     * with thread state swapped in. Otherwise it is dispatched, and the call suspends unless the
     * result is already there.
     */
    public static final Object awaitInContext(CoroutineContext2 coroutineContext2, BiCallback block, Continuation continuation) {
        try {
            CoroutineContext2 oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            CoroutineContext2 newContext;
            // The fold asks whether coroutineContext2 holds a copyable element; without one a
            // plain plus is enough, and with one ListFactory.newContext merges the two contexts
            // instead.
            if (!((Boolean) coroutineContext2.fold(ComposeNodeRef.HAS_COPYABLE_ELEMENT, initial))) {
                newContext = oldContext.plus(coroutineContext2);
            } else {
                newContext = ListFactory.newContext(oldContext, coroutineContext2, false);
            }
            Bits.ensureActive(newContext);
            Object result;
            if (newContext == oldContext) {
                ScopeCoroutine coroutine = new ScopeCoroutine(continuation, newContext);
                result = UndispatchedStarter.startUndispatched(coroutine, coroutine, block);
            } else {
                kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
                // Equal interceptors mean no dispatch is needed, so the block can start on the
                // current thread.
                if (objectEquals(newContext.get(key), oldContext.get(key))) {
                    UndispatchedCoroutine coroutine = new UndispatchedCoroutine(continuation, newContext);
                    CoroutineContext2 savedContext = coroutine.savedContext;
                    // The saved context's thread state is installed only for the undispatched
                    // start, and the finally block restores it even when the block throws.
                    Object threadState = ListFactory.updateThreadContext(savedContext, null);
                    try {
                        result = UndispatchedStarter.startUndispatched(coroutine, coroutine, block);
                    } finally {
                        ListFactory.restoreThreadContext(savedContext, threadState);
                    }
                } else {
                    DispatchedCoroutine coroutine = new DispatchedCoroutine(continuation, newContext);
                    ComposableHelper.startCoroutineCancellable(block, coroutine, coroutine);
                    // trySuspend reports whether the result is still pending; when it is not, the
                    // state is unboxed here, and a CompletedFailure is thrown as its cause instead
                    // of being returned.
                    if (coroutine.trySuspend()) {
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        result = ActivityLauncher.unboxState(coroutine.getState());
                        if (result instanceof CompletedFailure) {
                            throw ((CompletedFailure) result).cause;
                        }
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, passes on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(x) to end a branch.
        throw (T) thrown;
    }

    @Override
    public final CompositeEncoder encodeField(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return encode(serialDescriptor);
    }

    @Override
    public final void writeIntElement(int i, int value, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        encodeElementPrefix(serialDescriptor, i);
        writeInt(value);
    }

    @Override
    public final void writeLongElement(SerialDescriptor serialDescriptor, int i, long j) {
        serialDescriptor.getClass();
        encodeElementPrefix(serialDescriptor, i);
        writeLong(j);
    }

    @Override
    public final Encoder withElementScope(IndexedDescriptor indexedDescriptor, int i) {
        encodeElementPrefix(indexedDescriptor, i);
        return withScope(indexedDescriptor.getElementDescriptor(i));
    }

    @Override
    public void writeString(String str) {
        str.getClass();
        throwUnsupported(str);
    }

    @Override
    public void writeField(SerialDescriptor serialDescriptor, int i) {
        // The index is rejected as a boxed Integer, so the message names Integer as the
        // unsupported class.
        serialDescriptor.getClass();
        throwUnsupported(Integer.valueOf(i));
    }

    @Override
    public void writeBoolean(boolean value) {
        throwUnsupported(Boolean.valueOf(value));
    }

    @Override
    public void writeByte(byte b) {
        throwUnsupported(Byte.valueOf(b));
    }

    @Override
    public void writeShort(short s) {
        throwUnsupported(Short.valueOf(s));
    }

    @Override
    public void writeInt(int i) {
        throwUnsupported(Integer.valueOf(i));
    }

    @Override
    public void writeLong(long j) {
        throwUnsupported(Long.valueOf(j));
    }

    @Override
    public void writeFloat(float f) {
        throwUnsupported(Float.valueOf(f));
    }

    @Override
    public void writeDouble(double d) {
        throwUnsupported(Double.valueOf(d));
    }

    @Override
    public void writeChar(char c) {
        throwUnsupported(Character.valueOf(c));
    }

    public void encodeElementPrefix(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
    }

    @Override
    public final void writeDoubleElement(IndexedDescriptor indexedDescriptor, int i, double d) {
        encodeElementPrefix(indexedDescriptor, i);
        writeDouble(d);
    }

    public final void throwUnsupported(Object obj) {
        // The message names both the rejected value's class and the runtime encoder subclass, so a
        // subclass that leaves writeInt alone reports Integer against its own class.
        throw new SerializationException("Non-serializable " + KClassLookup.get(obj.getClass()) + " is not supported by " + KClassLookup.get(getClass()) + " encoder");
    }

    @Override
    public CompositeEncoder encode(SerialDescriptor serialDescriptor) {
        // Returns this, so composite encoding reuses the same encoder; endEncode below does
        // nothing but its null check.
        serialDescriptor.getClass();
        return this;
    }

    @Override
    public void writeNull() {
        // Reached from writeNullableValueElement when a non-nullable serializer is given null,
        // unless a subclass overrides it.
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public boolean shouldWriteDefault(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // true means values equal to their defaults are still written.
        return true;
    }

    @Override
    public void endEncode(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
    }

    @Override
    public void writeValue(KSerializer kSerializer, Object obj) {
        kSerializer.getClass();
        // The serializer drives encoding by calling this encoder's write methods back.
        kSerializer.serialize(this, obj);
    }

    @Override
    public Encoder withScope(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return this;
    }

    @Override
    public final void writeShortElement(IndexedDescriptor indexedDescriptor, int i, short s) {
        encodeElementPrefix(indexedDescriptor, i);
        writeShort(s);
    }

    @Override
    public void writeNullableValueElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        serialDescriptor.getClass();
        kSerializer.getClass();
        encodeElementPrefix(serialDescriptor, i);
        // A serializer with a nullable descriptor handles obj itself, null included; otherwise
        // null goes to writeNull, which throws by default, and any other value goes to writeValue.
        if (kSerializer.getDescriptor().isNullable()) {
            writeValue(kSerializer, obj);
        } else if (obj == null) {
            writeNull();
        } else {
            writeValue(kSerializer, obj);
        }
    }

    @Override
    public final void writeByteElement(IndexedDescriptor indexedDescriptor, int i, byte b) {
        encodeElementPrefix(indexedDescriptor, i);
        writeByte(b);
    }

    @Override
    public final void writeCharElement(IndexedDescriptor indexedDescriptor, int i, char c) {
        encodeElementPrefix(indexedDescriptor, i);
        writeChar(c);
    }

    @Override
    public final void writeFloatElement(SerialDescriptor serialDescriptor, int i, float f) {
        serialDescriptor.getClass();
        encodeElementPrefix(serialDescriptor, i);
        writeFloat(f);
    }

    @Override
    public final void writeStringElement(SerialDescriptor serialDescriptor, int i, String str) {
        serialDescriptor.getClass();
        str.getClass();
        encodeElementPrefix(serialDescriptor, i);
        writeString(str);
    }

    @Override
    public final void writeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean value) {
        serialDescriptor.getClass();
        encodeElementPrefix(serialDescriptor, i);
        writeBoolean(value);
    }

    @Override
    public final void writeValueElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        serialDescriptor.getClass();
        kSerializer.getClass();
        encodeElementPrefix(serialDescriptor, i);
        writeValue(kSerializer, obj);
    }

    // Shared empty stack traces for exceptions that skip capturing one (cancellations, timeouts).
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Refers to the same zero-length array as EMPTY_STACK_TRACE, so identity comparisons between
     * the two succeed.
     */
    public static final StackTraceElement[] ONE_STACK_TRACE = EMPTY_STACK_TRACE;

    /** tween under the name its callers use. */
    public static TweenAnimationSpec tweenSpec(int durationMillis, EasingSupport easing, int defaults) {
        return tween(durationMillis, easing, defaults);
    }

    /** The brightness-API row under the name its restart block (ActionDispatcher kind 0) calls. */
    public static void preview(int changed, ComposeSession composer) {
        // The cast throws ClassCastException when the session is not a Composer.
        BrightnessApiSetting(changed, (Composer) composer);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void checkNotNull(String propertyName) {
        // Throws on every call, with Kotlin's UninitializedPropertyAccessException and an
        // untrimmed stack trace, unlike throwUninitialized.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Kotlin's compare for a char and an int code: negative, zero or positive. */
    public static int compareChars(char c, int code) {
        // Compares the char's numeric code with code; e.g. ('a', 98) is negative since 'a' is 97.
        return Integer.compare(c, code);
    }

    /** Kotlin's areEqual under its short name. */
    public static boolean N(Object first, Object second) {
        // Objects.equals checks identity first, so the same instance counts as equal without
        // calling equals; otherwise it matches areEqual.
        return java.util.Objects.equals(first, second);
    }

    /** areEqual under the name the route headings use. */
    public static boolean same(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /**
     * Runs a suspending block on dispatcher and waits for its result (withContext as a blocking
     * call, for callers that reach it without a continuation).
     */
    public static Object withDispatcher(ModeValue dispatcher, Function2<Object, Object, Object> block) {
        try {
            // Blocks the calling thread until block finishes on the dispatcher's pool.
            return kotlinx.coroutines.BuildersKt.runBlocking(dispatcher.pool, block);
        } catch (InterruptedException interrupted) {
            // Restores the interrupt flag cleared by the InterruptedException so callers further
            // up still see it, then reports the wait as a cancellation naming the dispatcher.
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("Interrupted while waiting on " + dispatcher);
        }
    }

    /** CoroutineScope.launch under its short name (see fv1.b0). */
    public static StandaloneCoroutine b0(CoroutineScopeAlias scope, kotlin.coroutines.CoroutineContext context, Object block, int flags) {
        return fv1.b0(scope, context, block, flags);
    }

    /** checkNotNull under its short name: a lateinit property read before it was set. */
    public static void g0(String propertyName) {
        // Never returns normally, since checkNotNull always throws.
        checkNotNull(propertyName);
    }

    /** collectIndices under its short name. */
    public static List O(LocationTracker tracker, Integer offset, int group, Integer parent) {
        // Arguments pass through in order: offset becomes collectIndices's num and parent its
        // num2.
        return collectIndices(tracker, offset, group, parent);
    }
}
