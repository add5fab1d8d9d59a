package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Effect blocks of the Compose root (LaunchedEffect bodies, called with the scope and the
 * continuation), chosen by kind. Kind 17 runs once per activity and context: it binds the
 * credential gate to the foreground activity, so its prompts show over the kiosk. The bars effect
 * (built with a bars controller) makes the system bar icons dark on a light theme and light on a
 * dark one.
 */
public final class EffectLambda implements Callback2, DisposableEffectResult {
    public static final byte BARS = -1;

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectLambda(MainActivity activity, Context context, Object continuation, byte kind) {
        this.kind = kind;
        this.first = activity;
        this.second = context;
        this.third = null;
    }

    /** Kind 14: the kiosk menu's tap sequence timeout (see TapTimeout). */
    public EffectLambda(IntStateHolder taps, LongStateHolder lastTap, Object continuation, byte kind) {
        this.kind = kind;
        this.first = taps;
        this.second = lastTap;
        this.third = null;
    }

    /** Kind 15: the kiosk menu's configuration effect (config, the menu toggle). */
    public EffectLambda(ConfigSource config, Action0 toggleMenu, Object continuation, byte kind) {
        this.kind = kind;
        this.first = config;
        this.second = toggleMenu;
        this.third = null;
    }

    /** Kind 2: the disposer StopHandler's effect returns; leaving the composition stops the controller. */
    public EffectLambda(EffectController controller, byte kind) {
        this.kind = kind;
        this.first = controller;
        this.second = null;
        this.third = null;
    }

    public EffectLambda(SystemBarsController controller, boolean darkTheme, Window window, Object continuation) {
        this.kind = BARS;
        this.first = controller;
        this.second = darkTheme;
        this.third = window;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 17: {
                MainActivity activity = (MainActivity) first;
                Context context = (Context) second;
                context.getClass();
                if (activity.isForeground()) {
                    DeviceCredentialGate.bindActivity(activity);
                }
                return Unit.INSTANCE;
            }
            case 14:
                return new TapTimeout((IntStateHolder) first, (LongStateHolder) second, null).invoke(scope, continuation);
            case 15:
                // The kiosk control panel: ContextCommandAction's label 15 (kiosk events open it).
                return new ContextCommandAction(first, second, null, kind).invoke(scope, continuation);
            case BARS: {
                SystemBarsController controller = (SystemBarsController) first;
                boolean dark = (Boolean) second;
                Window window = controller != null ? controller.window : (Window) third;
                if (window != null) {
                    applyBarAppearance(window, controller != null ? controller.view : window.getDecorView(), !dark);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EffectLambda kind " + kind);
        }
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            EffectController controller = (EffectController) first;
            if (controller.status.isActive) {
                controller.handle.stop();
            }
        }
    }

    // Light bars (dark icons) on a light theme, from API 23 for the status bar and 26 for the
    // navigation bar.
    private static void applyBarAppearance(Window window, View view, boolean light) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insets = window.getInsetsController();
            if (insets != null) {
                int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                insets.setSystemBarsAppearance(light ? mask : 0, mask);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (Build.VERSION.SDK_INT >= 26) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            int current = view.getSystemUiVisibility();
            view.setSystemUiVisibility(light ? current | flags : current & ~flags);
        }
    }
}
