/*
 * Composable building blocks for settings screens, laid out in SettingRowLayout containers.
 * screenTitleBar and navigationFooter turn clicks into NavController calls, popBackStack and popTo
 * the settings route respectively. filePreviewDialog keeps the edited text in a remembered
 * MutableState that the field writes and the save action reads. The remaining methods forward to
 * other helpers, and each composable casts the composer it receives to the concrete type it needs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Pieces of a settings screen: remembered state, the title bar (a back button when there is an
 * entry to go back to, the title and the action slot) and the navigation footer (a button back to
 * the settings list).
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /**
     * A thin wrapper: nothing here remembers the state, so calling it during composition gives a
     * fresh state each time unless the caller remembers it.
     */
    public static MutableStateRef stateOf(Object value) {
        return Bits.mutableStateOf(value);
    }

    public static void screenTitleBar(AppNavController navController, String title, boolean hideBack, Object modifier,
            Object navigationIcon, Object actions, UiComposer uiComposer, int changed, int defaults) {
        Composer composer = (Composer) uiComposer;
        // Any modifier that is not a ModifierBase, null included, is replaced by
        // ModifierRoot.INSTANCE.
        ModifierBase base = modifier instanceof ModifierBase ? (ModifierBase) modifier : ModifierRoot.INSTANCE;
        // The outer container holds, in order, the optional back button, the title text and the
        // actions slot.
        SettingRowLayout.container(composer, 1437720161, base, () -> {
            // When hideBack is true the whole back button is dropped, including any custom
            // navigationIcon.
            if (!hideBack) {
                Action back = new Action() {
                    @Override
                    public Object invoke() {
                        // controller is read from the AppNavController when the button is clicked,
                        // not when the bar is composed.
                        navController.controller.popBackStack();
                        return Unit.INSTANCE;
                    }
                };
                ModifierBase button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, back, 0);
                SettingRowLayout.container(composer, 1437720162, button, () -> {
                    // navigationIcon is used only when it is a Function2, and is then called with
                    // the composer and 0. Anything else, null included, gets the default back
                    // arrow.
                    if (navigationIcon instanceof kotlin.jvm.functions.Function2) {
                        invokeSlot(navigationIcon, composer);
                    } else {
                        // The back arrow, described by the toolbar's Back label.
                        IconUi.icon(null, ResourceUtils.stringResource(R.string.toolbar_back, composer), null, 0L, uiComposer, 0, 12);
                    }
                });
            }
            SettingRowLayout.text(title, composer);
            // actions is not type-checked: a non-null value that is not a Function2 throws a
            // ClassCastException inside invokeSlot.
            if (actions != null) {
                invokeSlot(actions, composer);
            }
        });
    }

    /** The footer's button pops back to the settings list. */
    public static void navigationFooter(AppNavController navController, UiComposer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        Action toList = new Action() {
            @Override
            public Object invoke() {
                // Uses popTo with the "settings" route, where the title bar's back button uses
                // popBackStack.
                navController.controller.popTo("settings");
                return Unit.INSTANCE;
            }
        };
        ModifierBase button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, toList, 0);
        SettingRowLayout.container(composer, 1437720163, button,
                () -> SettingRowLayout.text(ResourceUtils.stringResource(R.string.done, composer), composer));
    }

    /**
     * Unchecked cast: slot must be a Function2 that accepts the composer and an Integer changed
     * value, and it is always called with 0.
     */
    @SuppressWarnings("unchecked")
    private static void invokeSlot(Object slot, Composer composer) {
        ((kotlin.jvm.functions.Function2<Object, Object, ?>) slot).invoke(composer, 0);
    }

    /**
     * A local file's text editor: its name as the title, its text in an edit field; OK saves the text in place
     * (ScopeActionLambda 7, at most 1 MiB) and confirms, a refused save is told (file_too_large) and the dialog stays.
     */
    public static void filePreviewDialog(java.io.File file, String content, Object onDismiss, Object onConfirm, ComposeContext composer,
            int changed) {
        // When rememberedValue returns ProtocolDefaults.DEFAULT, a state is created from content
        // and stored. Later compositions reuse that state, so passing a new content argument does
        // not reset the edited text.
        Object remembered = composer.rememberedValue();
        if (remembered == ProtocolDefaults.DEFAULT) {
            remembered = Bits.mutableStateOf(content);
            composer.updateRememberedValue(remembered);
        }
        MutableState text = (MutableState) remembered;
        ComposableLambda title = new ComposableLambda(573256308, new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object c, Object flags) {
                TextUi.text(file.getName(), ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true,
                        Integer.MAX_VALUE, 0, null, (ComposeContext) c, 0, 0, 0x20000);
                return Unit.INSTANCE;
            }
        }, false);
        ComposableLambda body = new ComposableLambda(573256309, new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object c, Object flags) {
                // The field reads the shared state on every recomposition and writes each edit
                // back into it; the save action reads the same state.
                TextFieldUi.TextField((String) text.getValue(), new CallbackConsumer() {
                    @Override
                    public Object invoke(Object value) {
                        text.setValue(value);
                        return Unit.INSTANCE;
                    }
                }, null, true, false, null, false, (ComposeContext) c);
                return Unit.INSTANCE;
            }
        }, false);
        ComposableLambda confirm = new ComposableLambda(573256310, new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object c, Object flags) {
                // The context is read from LocalContext inside the confirm slot and is reused for
                // both the OK label and the toast.
                Context context = (Context) ((Composer) c).consume(AndroidCompositionLocals_androidKt.LocalContext);
                String ok = context.getString(android.R.string.ok);
                Action save = SettingRows.action(() -> {
                    // The save runs synchronously on click, because invokeSuspend is called
                    // directly. Only an exact Boolean.TRUE counts as success; false, null or any
                    // other result leads to the toast. onConfirm must be an Action0, or the cast
                    // throws.
                    if (Boolean.TRUE.equals(new ScopeActionLambda(file, text, null, (byte) 7).invokeSuspend(Unit.INSTANCE))) {
                        ((Action0) onConfirm).invoke();
                    } else {
                        android.widget.Toast.makeText(context, R.string.file_too_large, android.widget.Toast.LENGTH_SHORT).show();
                    }
                });
                TextButtons.textButton(save, null, true, null, null, new ComposableLambda(573256311, new Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c2, Object flags2) {
                        TextUi.text(ok, ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true,
                                Integer.MAX_VALUE, 0, null, (ComposeContext) c2, 0, 0, 0x20000);
                        return Unit.INSTANCE;
                    }
                }, false), (ComposeContext) c, 0, 0);
                return Unit.INSTANCE;
            }
        }, false);
        // onDismiss is handed to the dialog as it is; this code itself invokes only onConfirm, and
        // only after a successful save.
        Dialogs.alertDialog(onDismiss, confirm, null, null, null, title, body, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
    }

    /** The appearance screen's theme row (see AppearanceRows.theme). */
    public static void appearanceSettingItem(int changed, ComposeContext composer) {
        AppearanceRows.theme(changed, composer);
    }

    /** Spacer(modifier). */
    public static void spacer(ComposeContext composer, Object modifier) {
        NotificationUtils.spacer((UiComposer) composer, modifier);
    }
}
