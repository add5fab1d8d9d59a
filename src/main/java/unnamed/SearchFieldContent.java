/*
 * Renders a full-width column for a search-style text field from values captured at construction.
 * It holds the input field itself, then, when read-only and disabled, a row with two action
 * buttons, then a label line while focused, then optional supporting text. The value and focus
 * MutableStates are handed to every callback built here, so edits and focus changes flow back
 * through them into the next recomposition. Callbacks are cached in the composer's remembered
 * slots and rebuilt only when onValueChange changes (and, for the scoped action, the icon
 * objects). Every startReplaceGroup is closed by end(false), and every reusable node by end(true),
 * on each branch.
 */
package unnamed;

final public class SearchFieldContent implements Function3 {
    public final CallbackConsumer $onValueChange;
    public final boolean $enabled;
    public final ComposableLambda $supportingText;
    public final MutableState $value$delegate;
    public final MutableState $searchFocused$delegate;
    public final ActionScope $leadingIcon;
    public final Transformer4 $trailingIcon;
    public final boolean $isPassword;
    public final String $description;
    public final String $label;
    public final boolean $readOnly;
    public final ComposeModifier $modifier;

    public SearchFieldContent(boolean enabled, boolean isPassword, boolean readOnly, ComposeModifier modifier, CallbackConsumer onValueChange, String label, ComposableLambda supportingText, MutableState valueDelegate, MutableState searchFocusedDelegate, String description, ActionScope leadingIcon, Transformer4 trailingIcon) {
        this.$enabled = enabled;
        this.$isPassword = isPassword;
        this.$readOnly = readOnly;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$label = label;
        this.$supportingText = supportingText;
        this.$value$delegate = valueDelegate;
        this.$searchFocused$delegate = searchFocusedDelegate;
        this.$description = description;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
    }

    /** The same, from ErrorHandler.textFieldSetting's values (Kotlin callback, states, scope and clipboard). */
    public SearchFieldContent(boolean enabled, boolean isPassword, boolean readOnly, ModifierBase modifier, kotlin.jvm.functions.Function1<?, ?> onValueChange, String label, ComposableContent supportingText, StateBox valueDelegate, StateBox searchFocusedDelegate, String description, CompositionCoroutineScope scope, androidx.compose.ui.platform.Clipboard clipboard) {
        // A null Kotlin callback stays null rather than being wrapped. The other arguments are
        // cast, so objects of another runtime type fail here rather than at render time. The
        // coroutine scope fills the leading-icon slot and the clipboard the trailing-icon slot.
        this(enabled, isPassword, readOnly, (ComposeModifier) modifier, onValueChange == null ? null : KotlinLambdas.consumer(onValueChange), label, (ComposableLambda) supportingText, (MutableState) valueDelegate, (MutableState) searchFocusedDelegate, description, scope, (Transformer4) clipboard);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnContext scope = (ColumnContext) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException for a null scope before anything is emitted.
        scope.getClass();
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear, for
        // example changed = 16; with 17 or 0 it is true. When shouldExecute declines,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierFactory base = ModifierFactory.EMPTY;
            ComposeModifier fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            MeasurePolicy columnPolicy = PainterProvider.columnPolicy(ActivityLauncher.COLUMN_ARRANGEMENT, AlignmentSet.COLUMN_ALIGNMENT, composer, 0);
            int hash = UiHelpers.hashLong(composer.compoundKeyHash);
            CompositionScope localMap = composer.currentLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            ComposerUtils.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            // The reusable node opened here is closed by the end(true) at the very end of this
            // branch, after all children are emitted.
            composer.startReusableNode();
            // On first composition a fresh node is built from the constructor; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeNodeRef setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, columnPolicy);
            ComposeNodeRef setLocals = ComposeNodes.SET_LOCAL_MAP;
            Updater.set(composer, setLocals, localMap);
            ComposeNodeRef setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            // The compound key hash is pushed only when inserting or when the remembered hash
            // differs, so an unchanged hash costs no update.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
                ClientIdProvider.applyHash(hash, composer, hash, setHash);
            }

            ComposeNodeRef setModifier = ComposeNodes.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            boolean enabled = this.$enabled;
            boolean isPassword = this.$isPassword;
            MutableState valueState = this.$value$delegate;
            // A masked placeholder replaces the value of a filled password field
            String shown = enabled && isPassword && ((String) valueState.getValue()).length() > 0
                    ? StringUtils.repeat(20, "*") : (String) valueState.getValue();
            // The inverted flag is what InputField receives in its fourth position.
            boolean notEnabled = !enabled;
            VisualTransform transform = isPassword ? new PasswordTransform() : StatePolicy.NO_TRANSFORM;
            KeyboardOptions keyboard = new KeyboardOptions(isPassword ? 7 : 1, 123);
            MutableState focusedState = this.$searchFocused$delegate;
            boolean isFocused = (Boolean) focusedState.getValue();
            boolean readOnly = this.$readOnly;
            boolean notReadOnly = !readOnly;
            ComposeModifier modifier = this.$modifier;
            ComposeModifier fieldModifier;
            // A read-only field gets two further calls with 200 and 400 wrapped around the same
            // base modifier; an editable one gets only the base.
            if (!readOnly) {
                fieldModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            } else {
                fieldModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.b.e(modifier,
                        1.0F), 0.0F, 200.0F, 1), 0.0F, 400.0F, 1);
            }

            CallbackConsumer onValueChange = this.$onValueChange;
            ComposableLambda trailing;
            // A trailing lambda exists only when the field is neither read-only nor enabled. The
            // two branches use different group keys so each keeps its own slots when the flags
            // flip.
            if (!readOnly && !enabled) {
                composer.startReplaceGroup(-782046896);
                trailing = ArrayToArrayHelper.rememberLambda(1087648447, new DispatchingComposable(onValueChange, valueState, focusedState), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-781137666);
                composer.end(false);
                trailing = null;
            }

            // ProtocolDefaults.DEFAULT marks an empty slot. The callback is rebuilt on the first
            // pass or when onValueChange changes, and otherwise reused, so InputField sees the
            // same instance across recompositions.
            boolean callbackChanged = composer.changed(onValueChange);
            Object onChange = composer.rememberedValue();
            Empty empty = ProtocolDefaults.DEFAULT;
            if (callbackChanged || onChange == empty) {
                onChange = new FieldCallbacks(onValueChange, valueState, focusedState, (byte) 3);
                composer.updateRememberedValue(onChange);
            }

            RangeUtils.InputField(shown, (CallbackConsumer) onChange, fieldModifier, notEnabled, false, null, null,
                    ArrayToArrayHelper.rememberLambda(-814074751, new LabelContent(readOnly, this.$description, (byte) 0), composer),
                    trailing, null, isFocused, transform, keyboard, null, notReadOnly, 0, 0, null, null, null, composer,
                    12582912, 0, 0, 8199520);
            // The button row appears only in the read-only, disabled case; any other combination
            // emits an empty group with its own key.
            if (readOnly && !enabled) {
                composer.startReplaceGroup(-780941684);
                ComposeModifier rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                RowColumnStrategy rowPolicy = RowColumnPolicy.rowPolicy(ActivityLauncher.ROW_ARRANGEMENT, AlignmentSet.ROW_ALIGNMENT, composer, 54);
                int rowHash = UiHelpers.hashLong(composer.compoundKeyHash);
                CompositionScope rowLocals = composer.currentLocalMap();
                ComposeModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                Updater.set(composer, setPolicy, rowPolicy);
                Updater.set(composer, setLocals, rowLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                    ClientIdProvider.applyHash(rowHash, composer, rowHash, setHash);
                }

                Updater.set(composer, setModifier, rowMaterialized);
                // The first button gets hasText, true only for a non-empty value, in its third
                // position, while the second always gets false there.
                boolean hasText = ((String) valueState.getValue()).length() > 0;
                boolean clearChanged = composer.changed(onValueChange);
                Object clearAction = composer.rememberedValue();
                if (clearChanged || clearAction == empty) {
                    clearAction = new FieldActions(onValueChange, valueState, focusedState, (byte) 1);
                    composer.updateRememberedValue(clearAction);
                }

                ActionButton.render((Action) clearAction, null, hasText, null, null, ArrayToArrayHelper.TEXT_BUTTON_CONTENT, composer, 1572864, 58);
                ActionScope actionScope = this.$leadingIcon;
                // changedInstance is used for the two icon objects and changed for the callback;
                // any one of the three changing rebuilds the scoped action.
                boolean scopeChanged = composer.changedInstance(actionScope);
                Transformer4 transformer = this.$trailingIcon;
                boolean actionChanged = scopeChanged | composer.changedInstance(transformer) | composer.changed(onValueChange);
                Object scopedAction = composer.rememberedValue();
                if (actionChanged || scopedAction == empty) {
                    scopedAction = new ScopedAction(actionScope, transformer, onValueChange, valueState, focusedState, (byte) 10);
                    composer.updateRememberedValue(scopedAction);
                }

                ActionButton.render((Action) scopedAction, null, false, null, null, ArrayToArrayHelper.ACTION_BUTTON_CONTENT, composer, 1572864, 62);
                // end(true) closes the row's reusable node and end(false) the replace group opened
                // for this branch, in that order.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-778775590);
                composer.end(false);
            }

            // The label is read from the focus state at render time, so focus changes show or hide
            // it on the next recomposition.
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(-778707793);
                String message = this.$label;
                // A null label falls back to a string resource, looked up only in this case.
                if (message == null) {
                    message = Localized_androidKt.stringResource(composer, 1360357137, 2131624811, composer, false);
                } else {
                    composer.startReplaceGroup(1360355494);
                    composer.end(false);
                }

                long messageColor = ((DimensionTokens) composer.consume(ThemeKeys.LOCAL_COLORS)).messageColor;
                Handler2 style = ((TypeScale) composer.consume(TypographyKeys.LOCAL_TYPE_SCALE)).captionStyle;
                TextContent.render(message, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(base, 1.0F), 0.0F,
                        8.0F, 0.0F, 0.0F, 13), messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-778310342);
                composer.end(false);
            }

            // Supporting text is optional; when present it receives the current value and a
            // callback built like the field's, but with its own opcode 4.
            ComposableLambda supporting = this.$supportingText;
            if (supporting == null) {
                composer.startReplaceGroup(-778275809);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1360367650);
                String value = (String) valueState.getValue();
                boolean supportChanged = composer.changed(onValueChange);
                Object supportCallback = composer.rememberedValue();
                if (supportChanged || supportCallback == empty) {
                    supportCallback = new FieldCallbacks(onValueChange, valueState, focusedState, (byte) 4);
                    composer.updateRememberedValue(supportCallback);
                }

                supporting.invoke(value, (CallbackConsumer) supportCallback, composer, 0);
                composer.end(false);
            }

            // Closes the column node opened at the start of this branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
