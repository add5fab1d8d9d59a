package unnamed;

import android.content.Context;

/**
 * Kind 8, the settings gate's fallback (called with the gate's state, the composer and the
 * changed flags): a failed authentication leaves the settings for the kiosk page.
 */
public final class NavContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Context context;
    private final AppNavController navController;
    private final byte kind;

    public NavContentLambda(Context context, AppNavController navController, byte kind) {
        this.context = context;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Effects.sideEffect(new Action() {
                @Override
                public Object invoke() {
                    if (state == AuthFailed.INSTANCE) {
                        navController.state.popBackStack("webview", false, false);
                    }
                    return Unit.INSTANCE;
                }
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
