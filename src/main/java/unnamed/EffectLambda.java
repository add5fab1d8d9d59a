/*
 * Keeps up to three captured values and a kind, and builds a new ContextCommandAction from them on
 * every invoke, so each launch gets a fresh action over the same captures. As a disposer, only
 * kind 2 does anything.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * ContextCommandAction under the name its Compose callers use: the effect blocks (LaunchedEffect
 * bodies, called with the scope and the continuation) run its label of the same kind (14 the menu's
 * tap sequence, 15 the control panel, 17 the activity's events, the bars effect 18). Kind 2 is the
 * disposer StopHandler's effect returns.
 */
public final class EffectLambda implements Callback2, DisposableEffectResult {
    /**
     * -1 is outside the kinds the other constructors pass, so it marks the bars constructor and
     * makes invoke choose ContextCommandAction's bars constructor.
     */
    public static final byte BARS = -1;

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The continuation argument is not stored; invoke is given the live one instead.
     */
    public EffectLambda(MainActivity activity, Context context, Object continuation, byte kind) {
        this.kind = kind;
        this.first = activity;
        this.second = context;
        this.third = null;
    }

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
        // Boxed to a Boolean here; invoke casts it back.
        this.second = darkTheme;
        this.third = window;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // ContextCommandAction's label of the same number (the bars effect is its label 18).
        ContextCommandAction action = kind == BARS
                ? new ContextCommandAction((SystemBarsController) first, (Boolean) second, (Window) third, null)
                : new ContextCommandAction(first, second, null, kind);
        return action.invoke(scope, continuation);
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            EffectController controller = (EffectController) first;
            // Both this check and the handle's own check guard the stop, so a controller that has
            // already stopped is left alone.
            if (controller.status.isActive) {
                controller.handle.stop();
            }
        }
    }
}
