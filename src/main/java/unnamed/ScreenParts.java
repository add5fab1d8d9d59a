package unnamed;

/**
 * Pieces of a settings screen: remembered state, the title bar (a back button when there is an
 * entry to go back to, the title and the action slot) and the navigation footer (a button back to
 * the settings list).
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    public static MutableStateRef stateOf(Object value) {
        return Bits.mutableStateOf(value);
    }

    public static void screenTitleBar(AppNavController navController, String title, boolean hideBack, Object modifier,
            Object navigationIcon, Object actions, UiComposer uiComposer, int changed, int defaults) {
        Composer composer = (Composer) uiComposer;
        oe2 base = modifier instanceof oe2 ? (oe2) modifier : ModifierRoot.INSTANCE;
        SettingRowLayout.container(composer, 1437720161, base, () -> {
            if (!hideBack) {
                Action back = new Action() {
                    @Override
                    public Object invoke() {
                        navController.controller.popBackStack();
                        return Unit.INSTANCE;
                    }
                };
                oe2 button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, back, 0);
                SettingRowLayout.container(composer, 1437720162, button, () -> {
                    if (navigationIcon instanceof kotlin.jvm.functions.Function2) {
                        invokeSlot(navigationIcon, composer);
                    }
                });
            }
            SettingRowLayout.text(title, composer);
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
                navController.controller.popBackStack("settings_list", false, false);
                return Unit.INSTANCE;
            }
        };
        oe2 button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, toList, 0);
        SettingRowLayout.container(composer, 1437720163, button,
                () -> SettingRowLayout.text(ResourceUtils.stringResource(R.string.done, composer), composer));
    }

    @SuppressWarnings("unchecked")
    private static void invokeSlot(Object slot, Composer composer) {
        ((kotlin.jvm.functions.Function2<Object, Object, ?>) slot).invoke(composer, 0);
    }
}
