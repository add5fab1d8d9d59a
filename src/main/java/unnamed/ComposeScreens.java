/*
 * Builds four Compose screens by calling the runtime's composer directly: a label-and-value row
 * with a copy button, a push-settings section with an endpoint card, two buttons and two dialogs,
 * a file-transfer progress screen, and an error screen. Every screen follows the same pattern. It
 * opens a restart group, folds each argument's change state into a dirty mask, and skips its body
 * when nothing changed. It keeps state and callbacks in the composer's slots through
 * rememberedValue and updateRememberedValue, emits layout nodes, and ends by storing a block that
 * reruns it with the same arguments. Slots are read back in call order, so the order of remember
 * steps must not change between compositions.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.WeakHashMap;

public abstract class ComposeScreens implements AnimationListener {
  /**
   * Shows a label over a value that is masked unless revealed, with an icon button beside it that
   * copies the value. The button is enabled only when the value is not blank.
   */
  public static final void copyableValueRow(String label, String value, boolean revealed, Composer composer, int i) {
    String shown = value;
    composer.startRestartGroup(1624955886);
    // Each parameter gets its own three-bit slot in the mask. The label uses 4 or 2, the value 32
    // or 16, and revealed 256 or 128, with the higher bit meaning changed and the lower meaning
    // unchanged.
    int dirty = i | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(revealed) ? 256 : 128);
    // Mask 147 is bits 0, 1, 4 and 7, which are bit 0 plus each slot's unchanged bit. It equals
    // 146 only when all three parameters report unchanged and bit 0 is clear, so that is the only
    // case that passes false.
    if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
      Transformer4 transformer = (Transformer4) composer.consume(LocalsHolder.transformer);
      // The coroutine scope is created once and then read back from the same slot on later
      // compositions. This gives the copy action a scope that outlives a single recomposition.
      Object rememberedScope = composer.rememberedValue();
      EmptySentinel empty = ComposerDefaults.empty;
      if (rememberedScope == empty) {
        rememberedScope = ResultCache.rememberCoroutineScope(composer);
        composer.updateRememberedValue(rememberedScope);
      }
      CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
      // A null or empty value is replaced by a string resource looked up through GroupHelpers, so
      // the row never renders an empty value.
      if (value == null || value.length() == 0) {
        shown = GroupHelpers.groupedString(composer, 484629564, 2131624880, composer, false);
      } else if (revealed) {
        // Both non-empty branches open and close a replace group with its own key. This keeps the
        // group structure consistent when revealed flips between compositions.
        composer.startReplaceGroup(484760663);
        composer.end(false);
      } else {
        // Hidden values are shown as one asterisk per character
        composer.startReplaceGroup(484707684);
        composer.end(false);
        shown = StringUtils.repeat(value.length(), "*");
      }
      ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
      RowColumnPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ActivityLauncher.start, Arrangement.verticalCenter, composer, 48);
      int rowKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
      CompositionScope rowLocals = composer.currentLocals();
      // The row fills the full width.
      ComposeModifier rowModifier = Closeables.materializeModifier(composer, androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f));
      ComposerUtils.companion.getClass();
      ComposableLambda nodeFactory = ComposeNodes.nodeFactory;
      // A node is created the first time this position is composed, while the composer is
      // inserting. On later compositions the existing node is reused and only the setters below
      // update it.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeRef setMeasurePolicy = ComposeNodes.setMeasurePolicy;
      Updater.set(composer, setMeasurePolicy, rowPolicy);
      ComposeNodeRef setLocals = ComposeNodes.setLocals;
      Updater.set(composer, setLocals, rowLocals);
      ComposeNodeRef setKeyHash = ComposeNodes.setKeyHash;
      // The compound key hash is written only on insert or when it differs from the one stored in
      // the slot, which avoids a redundant update on every recomposition.
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
        NodeSetter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      ComposeNodeRef setModifier = ComposeNodes.setModifier;
      Updater.set(composer, setModifier, rowModifier);
      // The column takes weight 1 in the row, so it takes the row's spare width beside the button.
      ComposeModifier weightedModifier = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
      Painter columnPolicy = PainterProvider.columnMeasurePolicy(new SpacingSpec(5.0f, new AlignmentSpec((byte) 3)), Arrangement.horizontalStart, composer, 6);
      int columnKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
      CompositionScope columnLocals = composer.currentLocals();
      ComposeModifier columnModifier = Closeables.materializeModifier(composer, weightedModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Updater.set(composer, setMeasurePolicy, columnPolicy);
      Updater.set(composer, setLocals, columnLocals);
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
        NodeSetter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      Updater.set(composer, setModifier, columnModifier);
      Handler2 textStyle = ((Typography) composer.consume(OpPalette.localTypography)).labelStyle;
      long labelColor = ((DimensionTokens) composer.consume(ThemeKeys.localColors)).mutedColor;
      // Only the label's three-bit slot is passed on to the text call, so the text sees the
      // label's own change state.
      int labelDirty = dirty & 14;
      TextComponent.text(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, labelDirty, 0, 131066);
      // The value text is drawn from shown, which holds the placeholder, the raw value or the
      // asterisks, together with the revealed flag.
      PainterResolver.container(null, ComposableLambdas.rememberLambda(-1595168085, new TextLambda(revealed, shown, (byte) 1), composer), composer, 48);
      composer.end(true);
      // This uses isBlank, while the earlier placeholder check uses length zero. A value of three
      // spaces is therefore shown as three asterisks when hidden, but the copy button stays
      // disabled.
      boolean hasValue = !(value == null || StringOps.isBlank(value));
      ComposeModifier buttonModifier = androidx.compose.foundation.layout.b.o(modifierFactory, 24.0f);
      // The launcher is rebuilt when the scope, the label, the value or the transformer changes.
      // labelDirty == 4 and (dirty & 112) == 32 test the label's and the value's changed bits. The
      // revealed flag is not an input, so toggling the mask keeps the same launcher.
      boolean inputsChanged = composer.changedInstance(coroutineScope) | (labelDirty == 4) | ((dirty & 112) == 32) | composer.changedInstance(transformer);
      Object rememberedLauncher = composer.rememberedValue();
      if (inputsChanged || rememberedLauncher == empty) {
        // The launcher receives the unmasked value and the label, not the masked text.
        rememberedLauncher = new ScopeLauncher(coroutineScope, label, value, transformer);
        composer.updateRememberedValue(rememberedLauncher);
      }
      ActionButton.iconButton((Action) rememberedLauncher, buttonModifier, hasValue, null, null, Sender.copyIcon, composer, 1572912, 56);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the stored block
    // replays this call with the same four arguments.
    ScopeUpdateRecord updateRecord = composer.endRestartGroup();
    if (updateRecord != null) {
      updateRecord.block = new RowRecompose(label, value, revealed, i, (byte) 5);
    }
  }

  /**
   * Builds the push-settings section. The section is a card describing the current endpoint, a row
   * of two buttons, and two alert dialogs that appear when their visibility flags are set.
   */
  public static final void pushSettingsSection(int i, Composer composer) {
    composer.startRestartGroup(-448822698);
    // There are no other parameters to compare, so the body is skipped only when i is zero and bit
    // 0 is clear.
    if (composer.shouldExecute(i & 1, i != 0)) {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
      Object rememberedHelper = composer.rememberedValue();
      EmptySentinel empty = ComposerDefaults.empty;
      // Unlike the other slots, the helper is not written back here when the slot is empty.
      ContextHelper helper = (ContextHelper) (rememberedHelper == empty ? NodeSetter.rememberHelper(context, composer) : rememberedHelper);
      Object rememberedStore = composer.rememberedValue();
      if (rememberedStore == empty) {
        rememberedStore = new SystemSettingsStore(context);
        composer.updateRememberedValue(rememberedStore);
      }
      SystemSettingsStore settingsStore = (SystemSettingsStore) rememberedStore;
      Object rememberedFirstPath = composer.rememberedValue();
      if (rememberedFirstPath == empty) {
        ConnectivityState connectivityState = ConnectivityStateHolder.state;
        context.getClass();
        PlatformKey platformKey = PathPatterns.key;
        // Both path states are resolved once, at first composition, from the same stored settings.
        // The false and true flags passed to resolve are the only difference between them.
        rememberedFirstPath = Bits.mutableStateOf(PathPatterns.resolve(context, SettingsHolder.instance.read(context), false));
        composer.updateRememberedValue(rememberedFirstPath);
      }
      MutableState firstPathState = (MutableState) rememberedFirstPath;
      Object rememberedSecondPath = composer.rememberedValue();
      if (rememberedSecondPath == empty) {
        ConnectivityState connectivityState2 = ConnectivityStateHolder.state;
        context.getClass();
        PlatformKey platformKey2 = PathPatterns.key;
        rememberedSecondPath = Bits.mutableStateOf(PathPatterns.resolve(context, SettingsHolder.instance.read(context), true));
        composer.updateRememberedValue(rememberedSecondPath);
      }
      MutableState secondPathState = (MutableState) rememberedSecondPath;
      Object rememberedEndpoint = composer.rememberedValue();
      if (rememberedEndpoint == empty) {
        // The endpoint starts from the store's current value. The launched effect and the dialogs
        // receive endpointState and may replace it later.
        rememberedEndpoint = Bits.mutableStateOf(settingsStore.currentEndpoint());
        composer.updateRememberedValue(rememberedEndpoint);
      }
      MutableState endpointState = (MutableState) rememberedEndpoint;
      Object rememberedCardState = composer.rememberedValue();
      if (rememberedCardState == empty) {
        // This flag and the three that follow all start false and live for as long as this
        // composition position exists.
        rememberedCardState = Bits.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(rememberedCardState);
      }
      MutableState cardState = (MutableState) rememberedCardState;
      Object rememberedPending = composer.rememberedValue();
      if (rememberedPending == empty) {
        rememberedPending = Bits.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(rememberedPending);
      }
      MutableState pendingState = (MutableState) rememberedPending;
      Object rememberedFirstDialog = composer.rememberedValue();
      if (rememberedFirstDialog == empty) {
        rememberedFirstDialog = Bits.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(rememberedFirstDialog);
      }
      MutableState firstDialogVisible = (MutableState) rememberedFirstDialog;
      Object rememberedSecondDialog = composer.rememberedValue();
      if (rememberedSecondDialog == empty) {
        rememberedSecondDialog = Bits.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(rememberedSecondDialog);
      }
      MutableState secondDialogVisible = (MutableState) rememberedSecondDialog;
      UnifiedPushEndpoint endpoint = (UnifiedPushEndpoint) endpointState.getValue();
      boolean registered;
      // registered is true only when an endpoint exists and is active. A null endpoint and an
      // inactive endpoint both count as not registered.
      if (endpoint != null && endpoint.active) {
        registered = true;
      } else {
        registered = false;
      }
      // busy is true while registered or while pendingState is set. It is passed to the card
      // content together with registered.
      boolean busy = registered || ((Boolean) pendingState.getValue()).booleanValue();
      boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(settingsStore);
      Object rememberedEffect = composer.rememberedValue();
      // The effect block is rebuilt when the context or the store instance changes. It is passed
      // to launchedEffect with the constant key Unit.INSTANCE.
      if (inputsChanged || rememberedEffect == empty) {
        rememberedEffect = new EffectBlock(context, settingsStore, firstPathState, secondPathState, endpointState, null, (byte) 11);
        composer.updateRememberedValue(rememberedEffect);
      }
      ResultCache.launchedEffect(composer, (Function2) rememberedEffect, Unit.INSTANCE);
      // The column fills the width and has 8 units of vertical padding. Its children are spaced 8
      // units apart.
      ComposeModifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.e(ModifierFactory.INSTANCE, 1.0f), 0.0f, 8.0f, 1);
      Painter columnPolicy = PainterProvider.columnMeasurePolicy(new SpacingSpec(8.0f, new AlignmentSpec((byte) 3)), Arrangement.horizontalStart, composer, 6);
      int columnKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
      CompositionScope columnLocals = composer.currentLocals();
      ComposeModifier materializedColumn = Closeables.materializeModifier(composer, columnModifier);
      ComposerUtils.companion.getClass();
      ComposableLambda nodeFactory = ComposeNodes.nodeFactory;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeRef setMeasurePolicy = ComposeNodes.setMeasurePolicy;
      Updater.set(composer, setMeasurePolicy, columnPolicy);
      ComposeNodeRef setLocals = ComposeNodes.setLocals;
      Updater.set(composer, setLocals, columnLocals);
      ComposeNodeRef setKeyHash = ComposeNodes.setKeyHash;
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
        NodeSetter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      ComposeNodeRef setModifier = ComposeNodes.setModifier;
      Updater.set(composer, setModifier, materializedColumn);
      long cardColor = ActionButton.colors(composer).surface;
      ComposeModifier fillWidth = androidx.compose.foundation.layout.b.e(ModifierFactory.INSTANCE, 1.0f);
      long borderColor = ActionButton.colors(composer).outlineVariant;
      CompositionLocalKey shapesKey = ThemeSource.localShapes;
      // The card fills the width and uses the theme's card shape for both its border and its
      // surface. Its content lambda receives all the endpoint-related states, busy, registered,
      // the second dialog's flag and pendingState.
      Card.surface(Borders.border(fillWidth, 1.0f, borderColor, ((ColorScheme) composer.consume(shapesKey)).cardShape), ((ColorScheme) composer.consume(shapesKey)).cardShape, cardColor, 0L, 1.0f, 0.0f, null, ComposableLambdas.rememberLambda(1605582053, new EndpointCardContent(firstPathState, secondPathState, endpointState, cardState, busy, registered, secondDialogVisible, pendingState), composer), composer, 12607488, 104);
      RowColumnPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacingSpec(6.0f, new AlignmentSpec((byte) 3)), Arrangement.verticalTop, composer, 6);
      int rowKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
      CompositionScope rowLocals = composer.currentLocals();
      ComposeModifier materializedRow = Closeables.materializeModifier(composer, ModifierFactory.INSTANCE);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Updater.set(composer, setMeasurePolicy, rowPolicy);
      Updater.set(composer, setLocals, rowLocals);
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
        NodeSetter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      Updater.set(composer, setModifier, materializedRow);
      // The only input to this toggle is the remembered dialog flag, so it is created once and
      // never rebuilt.
      Object rememberedShowFirst = composer.rememberedValue();
      if (rememberedShowFirst == empty) {
        rememberedShowFirst = new DialogToggle(firstDialogVisible, (byte) 6);
        composer.updateRememberedValue(rememberedShowFirst);
      }
      Action showFirstDialog = (Action) rememberedShowFirst;
      ListFactory.button(showFirstDialog, new LayoutWeightElement(1.0f, true), false, null, ButtonStyles.buttonColors(ActionButton.colors(composer).secondaryContainer, ActionButton.colors(composer).onSecondaryContainer, composer, 12), null, null, null, Sender.firstButtonLabel, composer, 805306374, 492);
      boolean contextChanged = composer.changedInstance(context);
      Object rememberedContextAction = composer.rememberedValue();
      // The second button's action depends only on the context, so it is rebuilt only when the
      // context instance changes.
      if (contextChanged || rememberedContextAction == empty) {
        rememberedContextAction = new ContextAction(context, (byte) 16);
        composer.updateRememberedValue(rememberedContextAction);
      }
      Action contextAction = (Action) rememberedContextAction;
      ListFactory.button(contextAction, new LayoutWeightElement(1.0f, true), false, null, ButtonStyles.buttonColors(ActionButton.colors(composer).primaryContainer, ActionButton.colors(composer).onPrimaryContainer, composer, 12), null, null, null, Sender.secondButtonLabel, composer, 805306368, 492);
      // This closes the button row. The dialogs that follow are emitted in the outer column.
      composer.end(true);
      // The first dialog is composed only while its flag is true. The empty replace group in the
      // else branch keeps the group keys stable when the flag flips.
      if (((Boolean) firstDialogVisible.getValue()).booleanValue()) {
        composer.startReplaceGroup(-1576356327);
        Object rememberedDismissFirst = composer.rememberedValue();
        if (rememberedDismissFirst == empty) {
          rememberedDismissFirst = new DialogToggle(firstDialogVisible, (byte) 7);
          composer.updateRememberedValue(rememberedDismissFirst);
        }
        Action dismissFirstDialog = (Action) rememberedDismissFirst;
        // The dialog content lambdas receive the context, the dialog's flag and the helper.
        // Dismissing through the remembered toggle updates the same flag that this check reads.
        Dialogs.alertDialog(dismissFirstDialog, ComposableLambdas.rememberLambda(1385617833, new ComposeContentFactory(context, firstDialogVisible, (byte) 27), composer), null, ComposableLambdas.rememberLambda(71787947, new SettingsContentLambda(firstDialogVisible, (byte) 25), composer), Sender.firstDialogIcon, ComposableLambdas.rememberLambda(248526766, new ComposeContentFactory(helper, context, (byte) 26), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1574994590);
        composer.end(false);
      }
      if (((Boolean) secondDialogVisible.getValue()).booleanValue()) {
        composer.startReplaceGroup(-1574911851);
        Object rememberedDismissSecond = composer.rememberedValue();
        if (rememberedDismissSecond == empty) {
          rememberedDismissSecond = new DialogToggle(secondDialogVisible, (byte) 1);
          composer.updateRememberedValue(rememberedDismissSecond);
        }
        Action dismissSecondDialog = (Action) rememberedDismissSecond;
        // The second dialog's confirm content receives the settings store and the endpoint state.
        // It is the part of this section that can act on the endpoint after confirmation.
        Dialogs.alertDialog(dismissSecondDialog, ComposableLambdas.rememberLambda(-1528690798, new ConfirmContent(settingsStore, endpointState, secondDialogVisible, (byte) 21), composer), null, ComposableLambdas.rememberLambda(-1398826220, new SettingsContentLambda(secondDialogVisible, (byte) 22), composer), Sender.secondDialogIcon, Sender.secondDialogTitle, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1573361758);
        composer.end(false);
      }
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateRecord updateRecord = composer.endRestartGroup();
    if (updateRecord != null) {
      // The restart block replays the section with the same i.
      updateRecord.block = new IntRecompose(i, (byte) 24);
    }
  }

  /**
   * Runs a file transfer through a launched effect and shows its progress as a title, a linear bar
   * and a percentage.
   */
  public static final void fileTransferProgressScreen(BaseComponentActivity activity, Uri uri, File file, CallbackConsumer firstCallback, CallbackConsumer secondCallback, Action action, Composer composer, int i) {
    composer.startRestartGroup(-1335207152);
    // Six three-bit slots cover the six parameters. For example, activity uses 4 or 2 and action
    // uses 131072 or 65536.
    int dirty = i | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedInstance(uri) ? 32 : 16) | (composer.changedInstance(file) ? 256 : 128) | (composer.changedInstance(firstCallback) ? 2048 : 1024) | (composer.changedInstance(secondCallback) ? 16384 : 8192) | (composer.changedInstance(action) ? 131072 : 65536);
    // 74899 is bit 0 plus the unchanged bit of each of the six slots, which is
    // 1+2+16+128+1024+8192+65536. It equals 74898 only when every parameter is unchanged and bit 0
    // is clear.
    if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
      boolean uriChanged = composer.changed(uri);
      Object rememberedProgress = composer.rememberedValue();
      EmptySentinel empty = ComposerDefaults.empty;
      // The progress state is replaced with a fresh 0 whenever the uri changes, so a new transfer
      // starts from zero.
      if (uriChanged || rememberedProgress == empty) {
        rememberedProgress = new FloatState(0.0f);
        composer.updateRememberedValue(rememberedProgress);
      }
      FloatState progress = (FloatState) rememberedProgress;
      // The three callback checks compare each full slot with its changed value. For
      // firstCallback, (dirty & 7168) == 2048 is true only when its slot holds just the changed
      // bit.
      boolean inputsChanged = composer.changedInstance(activity) | composer.changedInstance(uri) | composer.changedInstance(file) | composer.changed(progress) | ((dirty & 7168) == 2048) | ((57344 & dirty) == 16384) | ((dirty & 458752) == 131072);
      Object rememberedEffect = composer.rememberedValue();
      if (inputsChanged || rememberedEffect == empty) {
        rememberedEffect = new TransferEffect(activity, uri, file, secondCallback, action, firstCallback, progress, null);
        composer.updateRememberedValue(rememberedEffect);
      }
      // The effect is keyed on the uri and receives the progress state that it is expected to
      // advance.
      ResultCache.launchedEffect(composer, (Function2) rememberedEffect, uri);
      FillElement fillElement = androidx.compose.foundation.layout.b.c;
      // The column fills the screen and centres its children both ways.
      Painter columnPolicy = PainterProvider.columnMeasurePolicy(ActivityLauncher.center, Arrangement.horizontalCenter, composer, 54);
      int columnKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
      CompositionScope columnLocals = composer.currentLocals();
      ComposeModifier materializedColumn = Closeables.materializeModifier(composer, fillElement);
      ComposerUtils.companion.getClass();
      ComposableLambda nodeFactory = ComposeNodes.nodeFactory;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Updater.set(composer, ComposeNodes.setMeasurePolicy, columnPolicy);
      Updater.set(composer, ComposeNodes.setLocals, columnLocals);
      ComposeNodeRef setKeyHash = ComposeNodes.setKeyHash;
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
        NodeSetter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      Updater.set(composer, ComposeNodes.setModifier, materializedColumn);
      String title = ComposeUtils2.stringResource(2131625074, composer);
      CompositionLocalKey typographyKey = OpPalette.localTypography;
      TextComponent.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131070);
      ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
      Spacer.spacer(composer, androidx.compose.foundation.layout.b.g(modifierFactory, 16.0f));
      boolean progressChanged = composer.changed(progress);
      Object rememberedRing = composer.rememberedValue();
      if (progressChanged || rememberedRing == empty) {
        // The bar reads its value through this lambda, which is rebuilt only when the progress
        // state object changes.
        rememberedRing = new ProgressRing(progress, (byte) 1);
        composer.updateRememberedValue(rememberedRing);
      }
      // The bar is 70 percent of the available width.
      ProgressIndicator.linear((Action) rememberedRing, androidx.compose.foundation.layout.b.e(modifierFactory, 0.7f), ThemeKeys.colorFor(ActivityLauncherKeys.progressColor, composer), ThemeKeys.colorFor(ActivityLauncherKeys.progressTrackColor, composer), 1, 0.0f, null, composer, 48, 96);
      Spacer.spacer(composer, androidx.compose.foundation.layout.b.g(modifierFactory, 8.0f));
      // The percentage is truncated, not rounded. A progress of 0.456 gives (int) 45.6, which is
      // 45.
      TextComponent.text(ComposeUtils2.stringResourceFormat(2131625086, new Object[]{(int) (progress.getFloatValue() * 100.0f)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateRecord updateRecord = composer.endRestartGroup();
    if (updateRecord != null) {
      updateRecord.block = new FileProgressRecompose(activity, uri, file, firstCallback, secondCallback, action, i);
    }
  }

  /**
   * Shows an error screen with a title, an icon and a back button. When an exception is given, it
   * also shows a details section.
   */
  public static final void errorScreen(NavController navController, Exception exc, Composer composer, int i) {
    composer.startRestartGroup(406982128);
    int dirty = i | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(exc) ? 32 : 16);
    // 19 is bit 0 plus the two unchanged bits, 2 for navController and 16 for exc.
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      FillElement fillElement = androidx.compose.foundation.layout.b.c;
      WeakHashMap viewMap = InsetsCache.viewMap;
      // The box fills the screen, is padded by the system bar insets and then by 8 units, and
      // centres its content.
      ComposeModifier boxModifier = androidx.compose.foundation.layout.a.j(ActivityLauncherKeys.insetsPadding(fillElement, InsetsProvider.current(composer).systemBars), 8.0f);
      MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Arrangement.boxCenter, false);
      int boxKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
      CompositionScope boxLocals = composer.currentLocals();
      ComposeModifier materializedBox = Closeables.materializeModifier(composer, boxModifier);
      ComposerUtils.companion.getClass();
      ComposableLambda nodeFactory = ComposeNodes.nodeFactory;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeRef setMeasurePolicy = ComposeNodes.setMeasurePolicy;
      Updater.set(composer, setMeasurePolicy, boxPolicy);
      ComposeNodeRef setLocals = ComposeNodes.setLocals;
      Updater.set(composer, setLocals, boxLocals);
      ComposeNodeRef setKeyHash = ComposeNodes.setKeyHash;
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
        NodeSetter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
      }
      ComposeNodeRef setModifier = ComposeNodes.setModifier;
      Updater.set(composer, setModifier, materializedBox);
      ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
      // Only the top padding of 48 is applied to the column.
      ComposeModifier columnModifier = androidx.compose.foundation.layout.a.m(modifierFactory, 0.0f, 48.0f, 0.0f, 0.0f, 13);
      Painter columnPolicy = PainterProvider.columnMeasurePolicy(ActivityLauncher.top, Arrangement.horizontalCenter, composer, 48);
      int columnKeyHash = UiHelpers.hashKey(composer.compoundKeyHash);
      CompositionScope columnLocals = composer.currentLocals();
      ComposeModifier materializedColumn = Closeables.materializeModifier(composer, columnModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Updater.set(composer, setMeasurePolicy, columnPolicy);
      Updater.set(composer, setLocals, columnLocals);
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
        NodeSetter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      Updater.set(composer, setModifier, materializedColumn);
      String title = ComposeUtils2.stringResource(2131625106, composer);
      CompositionLocalKey typographyKey = OpPalette.localTypography;
      Handler2 headlineStyle = ((Typography) composer.consume(typographyKey)).headlineStyle;
      TextComponent.text(title, null, 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 130046);
      Spacer.spacer(composer, androidx.compose.foundation.layout.b.g(modifierFactory, 32.0f));
      PainterResolver.container(null, ListFactory.errorIcon, composer, 48);
      Spacer.spacer(composer, androidx.compose.foundation.layout.b.g(modifierFactory, 12.0f));
      ComposeModifier buttonModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.w(modifierFactory), 8.0f);
      boolean navChanged = composer.changedInstance(navController);
      Object rememberedNavigation = composer.rememberedValue();
      // The back action depends only on the nav controller, so it is rebuilt only when that
      // instance changes.
      if (navChanged || rememberedNavigation == ComposerDefaults.empty) {
        rememberedNavigation = new NavigationLambda(navController, (byte) 14);
        composer.updateRememberedValue(rememberedNavigation);
      }
      ListFactory.button((Action) rememberedNavigation, buttonModifier, false, null, null, null, null, null, ListFactory.backButtonLabel, composer, 805306416, 508);
      // The divider, the details title and the exception content are composed only for a non-null
      // exception. The else branch opens an empty replace group so that the group keys stay
      // stable.
      if (exc != null) {
        composer.startReplaceGroup(1477464271);
        CharUtils.divider(androidx.compose.foundation.layout.a.l(modifierFactory, 0.0f, 24.0f, 1), 0.0f, 0L, composer, 6, 6);
        String detailsTitle = ComposeUtils2.stringResource(2131624755, composer);
        Handler2 subtitleStyle = ((Typography) composer.consume(typographyKey)).subtitleStyle;
        TextComponent.text(detailsTitle, null, 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130046);
        Spacer.spacer(composer, androidx.compose.foundation.layout.b.g(modifierFactory, 12.0f));
        PainterResolver.container(null, ComposableLambdas.rememberLambda(510907818, new ExceptionContent(exc, (byte) 29), composer), composer, 48);
        composer.end(false);
      } else {
        composer.startReplaceGroup(1478178294);
        composer.end(false);
      }
      // The first end closes the column and the second closes the box, which is the reverse order
      // of how they were opened.
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateRecord updateRecord = composer.endRestartGroup();
    if (updateRecord != null) {
      // The restart block carries i, the nav controller and the exception, so it can replay the
      // same call.
      updateRecord.block = new ComposeContentFactory((byte) 29, i, navController, exc);
    }
  }

  /**
   * The animation start callback does nothing.
   */
  @Override
  public void onStart() {
  }

  /**
   * The animation end callback does nothing.
   */
  @Override
  public void onEnd() {
  }
}
