/*
 * Renders one of three composable bodies selected by kind, reading from a shared set of Object
 * slots whose meaning differs per kind. Kind 0 draws a themed card whose content is a fresh kind-1
 * builder holding the same values. Kind 1 lays out a shortened link with copy, open,
 * external-open, share and download buttons. Any other kind lays out a scrollable settings form
 * with three text fields, a submit button, a second button and a bitmap preview. Each button's
 * action is remembered in the composer and rebuilt only when an input it captures reports a
 * change, so recompositions reuse the same callback objects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

public final class ComposeContentBuilder implements Callback2 {
    /**
     * Chooses the invoke branch; the eleven-argument constructor takes it from the caller, while
     * the ten-argument one fixes it at 2.
     */
    public final byte kind;
    public final Context context;
    /**
     * These slots are untyped and invoke casts them per kind, so values built through the wrong
     * constructor for a kind fail with ClassCastException on first composition.
     */
    public final Object text;
    public final Object dialog;
    public final Object sheetState;
    public final Object onDismiss;
    public final Object onConfirm;
    public final Object state;
    public final Object webView;
    public final Object navigator;
    /**
     * Holds a FlagState for kinds 0 and 1, and for kind 2 the holder handed to ToggleTask.
     */
    public final MutableValue model;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        MutableValue model = this.model;
        Object navigator = this.navigator;
        Object webView = this.webView;
        Object state = this.state;
        Object onConfirm = this.onConfirm;
        Object onDismiss = this.onDismiss;
        Object sheetState = this.sheetState;
        Object dialog = this.dialog;
        Object text = this.text;
        switch (kind) {
            case 0: {
                String link = (String) text;
                TaskScope scope = (TaskScope) dialog;
                Transformer4 transformer = (Transformer4) sheetState;
                Action action = (Action) onDismiss;
                CallbackConsumer consumer = (CallbackConsumer) onConfirm;
                ConfigSource cs = (ConfigSource) state;
                WebView view = (WebView) webView;
                DownloadHelper helper = (DownloadHelper) navigator;
                FlagState flag = (FlagState) model;
                UiComposer composer = (UiComposer) composerObj;
                int value = (Integer) changedObj;
                // Bit 0 and whether the low two bits differ from 2 go to shouldExecute; when it
                // answers false nothing is emitted and the whole group is skipped.
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    Shape shape = ((ShapeSet) composer.consume(ThemeSource.CURRENT)).medium;
                    long color = ((DimensionTokens) composer.consume(ThemeKeys.CURRENT)).containerColor;
                    // The card takes its shape and container colour from the theme; its content is
                    // a kind-1 builder given the same nine values in the same order, so it reads
                    // them back from the same slots.
                    CardSurface.draw(androidx.compose.foundation.layout.a.j(modifier, 24.0F), shape, color, 0L, 8.0F, 0.0F, null,
                            ArrayToArrayHelper.composable(886072229, new ComposeContentBuilder(link, scope, this.context, transformer, action, consumer, cs, view, helper, flag, (byte) 1), composer), composer,
                            12607494, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                String link = (String) text;
                TaskScope scope = (TaskScope) dialog;
                Transformer4 transformer = (Transformer4) sheetState;
                Action action = (Action) onDismiss;
                CallbackConsumer consumer = (CallbackConsumer) onConfirm;
                ConfigSource cs = (ConfigSource) state;
                WebView view = (WebView) webView;
                DownloadHelper helper = (DownloadHelper) navigator;
                FlagState flag = (FlagState) model;
                UiComposer composer = (UiComposer) composerObj;
                int value = (Integer) changedObj;
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    ComposeModifier padded = androidx.compose.foundation.layout.a.j(modifier, 16.0F);
                    ColumnPolicy policy = PainterProvider.columnPolicy(new SpacedBy(4.0F, new AlignmentRule((byte) 3)), Alignments.START, composer, 6);
                    int hash = UiHelpers.hashLong(composer.compoundKeyHash);
                    CompositionScope locals = composer.currentLocals();
                    ComposeModifier materialized = ListScaffold.materialize(composer, padded);
                    NodeConstructor factory = ComposeNodes.CONSTRUCTOR;
                    // Opens the column node: a new one is created while inserting, otherwise the
                    // existing node is reused, and the setters below apply to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdates.set(composer, ComposeNodes.SET_POLICY, policy);
                    NodeUpdates.set(composer, ComposeNodes.SET_LOCALS, locals);
                    HashSetter setHash = ComposeNodes.SET_HASH;
                    // The compound-key hash is pushed to the node only on insertion or when it
                    // differs from the remembered one, so an unchanged hash costs no update.
                    if (composer.inserting || !Equality.objectEquals(composer.rememberedValue(), hash)) {
                        HashApplier.apply(hash, composer, hash, setHash);
                    }

                    NodeUpdates.set(composer, ComposeNodes.SET_MODIFIER, materialized);
                    // Only the shortened form, with 512 as the ellipsize limit, is displayed;
                    // every action below still captures the full link.
                    String ell = BoundaryProxies.ellipsize(512, link);
                    TypeStyle style = ((TypeScale) composer.consume(TypeKeys.CURRENT)).labelStyle;
                    TextContent.drawTextField(ell, null, ((DimensionTokens) composer.consume(ThemeKeys.CURRENT)).secondaryText, 0L, null,
                            null, 0L, null, 0L, 2, false, 3, 0, style, composer,
                            0, 24960, 110586);
                    NotificationUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
                    boolean scopeChanged = composer.changedInstance(scope);
                    Context context2 = this.context;
                    // The checks are joined with a non-short-circuit OR so every changed call runs
                    // on each pass, keeping the composer's reads in a fixed order; any change
                    // among scope, context, link, transformer or action rebuilds the copy action.
                    boolean copyChanged = scopeChanged | composer.changedInstance(context2) | composer.changed(link) | composer.changedInstance(transformer) | composer.changed(action);
                    Object copyAction = composer.rememberedValue();
                    // When the slot still holds the empty marker the action is built as well.
                    if (copyChanged || copyAction == empty) {
                        copyAction = new CopyTask(scope, context2, link, transformer, action, (byte) 1);
                        composer.updateRememberedValue(copyAction);
                    }

                    // Copy and open appear for every link, whatever the flag or download setting.
                    ListFactory.KioskSwitchCard((Action) copyAction, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null, null,
                            null, ActivityLauncher.COPY_LABEL, composer, 805306416, 508);
                    // Open is rebuilt only on consumer, link or action changes; scope and context
                    // are not among its keys.
                    boolean openChanged = composer.changed(consumer) | composer.changed(link) | composer.changed(action);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenTask(consumer, link, action, (byte) 0);
                        composer.updateRememberedValue(openAction);
                    }

                    ListFactory.KioskSwitchCard((Action) openAction, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null, null,
                            null, ActivityLauncher.OPEN_LABEL, composer, 805306416, 508);
                    // External-open and share appear only while the flag reads false; each branch
                    // opens its own replace group under a distinct key so the remembered slots
                    // that follow stay aligned when the flag flips.
                    if (!(Boolean) flag.getValue()) {
                        composer.startReplaceGroup(464530548);
                        Uri uri = Uri.parse(link);
                        // Local files get no external-open entry.
                        if (!Equality.objectEquals(uri.getScheme(), "file")) {
                            // The external-open action is keyed on the parsed Uri, the context and
                            // the action.
                            composer.startReplaceGroup(464598717);
                            boolean externalChanged = composer.changedInstance(uri) | composer.changedInstance(context2) | composer.changed(action);
                            Object externalAction = composer.rememberedValue();
                            if (externalChanged || externalAction == empty) {
                                externalAction = new ActionTask(uri, context2, action, (byte) 11);
                                composer.updateRememberedValue(externalAction);
                            }

                            ListFactory.KioskSwitchCard((Action) externalAction, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null,
                                    null, null, null, ActivityLauncher.EXTERNAL_LABEL, composer, 805306416, 508);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(465131111);
                            composer.endGroup(false);
                        }

                        boolean shareChanged = composer.changed(link) | composer.changedInstance(context2) | composer.changed(action);
                        Object shareAction = composer.rememberedValue();
                        if (shareChanged || shareAction == empty) {
                            // Share works from the raw link string, not the parsed Uri.
                            shareAction = new IntentLauncher(context2, action, link, (byte) 0);
                            composer.updateRememberedValue(shareAction);
                        }

                        ListFactory.KioskSwitchCard((Action) shareAction, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null,
                                null, null, ActivityLauncher.SHARE_LABEL, composer, 805306416, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(466117159);
                        composer.endGroup(false);
                    }

                    // The download button is checked against the config source on every pass,
                    // again wrapped in a keyed replace group.
                    if (cs.downloadsEnabled()) {
                        composer.startReplaceGroup(466240911);
                        boolean downloadChanged = composer.changedInstance(scope) | composer.changed(link) | composer.changedInstance(context2) | composer.changedInstance(view) | composer.changedInstance(helper) | composer.changed(action);
                        Object downloadAction = composer.rememberedValue();
                        if (downloadChanged || downloadAction == empty) {
                            // The download action also captures the WebView and download helper,
                            // so a new instance of either rebuilds it.
                            SwitchTask2 task = new SwitchTask2(scope, link, context2, view, helper, action);
                            composer.updateRememberedValue(task);
                            downloadAction = task;
                        }

                        ListFactory.KioskSwitchCard((Action) downloadAction, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null,
                                null, null, ActivityLauncher.DOWNLOAD_LABEL, composer, 805306416, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(468293607);
                        composer.endGroup(false);
                    }

                    // Closes the group of the column node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In this branch the slots hold the settings store and MutableValue holders:
                // dialog and sheetState are the first field's value and error, onDismiss the
                // preview image, onConfirm and state the second field, webView and navigator the
                // third.
                SystemSettingsStore question = (SystemSettingsStore) text;
                ValueHolder firstInput = (MutableValue) dialog;
                ValueHolder firstError = (MutableValue) sheetState;
                ValueHolder preview = (MutableValue) onDismiss;
                MutableValue secondInput = (MutableValue) onConfirm;
                MutableValue secondError = (MutableValue) state;
                MutableValue thirdInput = (MutableValue) webView;
                MutableValue thirdError = (MutableValue) navigator;
                UiComposer composer = (UiComposer) composerObj;
                int temp = (Integer) changedObj;
                if (composer.shouldExecute(temp & 1, (temp & 3) != 2)) {
                    // The column scrolls vertically with a remembered scroll state, so the scroll
                    // position persists across recompositions.
                    ComposeModifier scrolled = HandleFailure.verticalScroll(modifier, HandleFailure.rememberScrollState(composer));
                    ColumnPolicy policy = PainterProvider.columnPolicy(ActivityLauncher.TOP, Alignments.START, composer, 0);
                    int hash = UiHelpers.hashLong(composer.compoundKeyHash);
                    CompositionScope locals = composer.currentLocals();
                    ComposeModifier materialized = ListScaffold.materialize(composer, scrolled);
                    NodeConstructor factory = ComposeNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdates.set(composer, ComposeNodes.SET_POLICY, policy);
                    NodeUpdates.set(composer, ComposeNodes.SET_LOCALS, locals);
                    HashSetter setHash = ComposeNodes.SET_HASH;
                    if (composer.inserting || !Equality.objectEquals(composer.rememberedValue(), hash)) {
                        HashApplier.apply(hash, composer, hash, setHash);
                    }

                    NodeUpdates.set(composer, ComposeNodes.SET_MODIFIER, materialized);
                    String firstValue = (String) firstInput.getValue();
                    Context context2 = this.context;
                    // Field handlers are keyed only on the context instance, so new holders passed
                    // with the same context keep the handler built earlier.
                    boolean firstChanged = composer.changedInstance(context2);
                    Object firstHandler = composer.rememberedValue();
                    if (firstChanged || firstHandler == empty) {
                        // The first field's handler also receives the preview holder, unlike the
                        // second and third.
                        firstHandler = new DispatchTask(context2, firstInput, firstError, preview, (byte) 6);
                        composer.updateRememberedValue(firstHandler);
                    }

                    SettingsInput.field(firstValue, (CallbackConsumer) firstHandler, ComposeUtils2.stringResource(2131624995, composer), null, (String) firstError.getValue(), composer, 0);
                    NotificationUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                    String secondValue = (String) secondInput.getValue();
                    boolean secondChanged = composer.changedInstance(context2);
                    Object secondHandler = composer.rememberedValue();
                    if (secondChanged || secondHandler == empty) {
                        // The second and third fields share FieldUpdater, told apart by kind 0 and
                        // 1.
                        secondHandler = new FieldUpdater(context2, secondInput, secondError, (byte) 0);
                        composer.updateRememberedValue(secondHandler);
                    }

                    SettingsInput.field(secondValue, (CallbackConsumer) secondHandler, ComposeUtils2.stringResource(2131624840, composer), null, (String) secondError.getValue(), composer, 0);
                    NotificationUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                    String thirdValue = (String) thirdInput.getValue();
                    boolean thirdChanged = composer.changedInstance(context2);
                    Object thirdHandler = composer.rememberedValue();
                    if (thirdChanged || thirdHandler == empty) {
                        thirdHandler = new FieldUpdater(context2, thirdInput, thirdError, (byte) 1);
                        composer.updateRememberedValue(thirdHandler);
                    }

                    SettingsInput.field(thirdValue, (CallbackConsumer) thirdHandler, ComposeUtils2.stringResource(2131625075, composer), null, (String) thirdError.getValue(), composer, 0);
                    // Submit is rebuilt when the context or the settings store changes, and works
                    // on the third field's value and error holders.
                    boolean submitChanged = composer.changedInstance(context2) | composer.changedInstance(question);
                    Object submitAction = composer.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new DeferredAction(question, context2, thirdInput, thirdError, (byte) 3);
                        composer.updateRememberedValue(submitAction);
                    }

                    // Its label is a composable lambda over the settings store rather than a fixed
                    // string.
                    ListFactory.KioskSwitchCard((Action) submitAction,
                            androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                            0.0F, 12.0F, 0.0F, 0.0F, 13), false, Corners.rounded(4.0F), ButtonTints.defaults(composer), null, null, null,
                            ArrayToArrayHelper.composable(705956527, new DispatchLambda(question, (byte) 2), composer), composer, 805306416, 484);
                    // Built only while the slot holds the empty marker and then reused, so it
                    // keeps the model it first captured.
                    Object toggleAction = composer.rememberedValue();
                    if (toggleAction == empty) {
                        toggleAction = new ToggleTask(model, (byte) 12);
                        composer.updateRememberedValue(toggleAction);
                    }

                    ListFactory.KioskSwitchCard((Action) toggleAction,
                            androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier,
                            1.0F), 50.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), false, Corners.rounded(4.0F), ButtonTints.defaults(composer), null, null,
                            null, SystemBarsController.SECONDARY_LABEL, composer, 805306422, 484);
                    NotificationUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 20.0F));
                    // The preview holder must contain an ImageState; its bitmap is wrapped in a
                    // new BitmapImage on every pass.
                    Bitmap bitmap = ((ImageState) preview.getValue()).bitmap;
                    LifecycleScopes.drawImage(new BitmapImage(bitmap), ComposeUtils2.stringResource(2131624998, composer),
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                            56.0F), composer, 384, 248);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds kind 0 or 1: the arguments fill text, dialog, sheetState, onDismiss, onConfirm,
     * state, webView, navigator and model in order, which invoke casts back to String, TaskScope,
     * Transformer4, Action, CallbackConsumer, ConfigSource, WebView, DownloadHelper and FlagState.
     */
    public ComposeContentBuilder(final String text, final TaskScope dialog, final Context context, final Transformer4 sheetState, final Action action, final CallbackConsumer cs, final ConfigSource state, final WebView session, final DownloadHelper config, final FlagState state2, final byte kind) {
        super();
        this.kind = kind;
        this.text = text;
        this.dialog = dialog;
        this.context = context;
        this.sheetState = sheetState;
        this.onDismiss = action;
        this.onConfirm = cs;
        this.state = state;
        this.webView = session;
        this.navigator = config;
        this.model = state2;
    }

    /**
     * Builds kind 2 from a settings store and eight MutableValue holders; the seventh and eighth
     * land in webView and navigator, the third field's value and error.
     */
    public ComposeContentBuilder(final Context context, final SystemSettingsStore text, final MutableValue dialog, final MutableValue sheetState, final MutableValue onDismiss, final MutableValue onConfirm, final MutableValue state, final MutableValue navigator, final MutableValue navigator2, final MutableValue model) {
        super();
        this.kind = 2;
        this.context = context;
        this.text = text;
        this.dialog = dialog;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.state = state;
        this.webView = navigator;
        this.navigator = navigator2;
        this.model = model;
    }
}
