/*
 * Two constructors fill separate sets of fields. The controller form leaves the history fields
 * null or false, and the history form leaves navController null and kind -1. The no-argument
 * invoke dereferences navController, so it needs the first form. The two-argument invoke reads
 * only the history fields, so it needs the second form.
 */
package unnamed;

import java.util.List;

/**
 * Two things under one name. With a navigation controller and kind 14 it is the error screen's
 * Back action (pops the back stack). With the history state it is the kiosk menu's NAVIGATION
 * item: Back and Forward side by side, moving through the stored history.
 */
public final class NavigationLambda implements Action, Function2<Object, Object, Object> {
    private final NavController navController;
    private final byte kind;
    private final boolean canBack;
    private final boolean canForward;
    private final CallbackConsumer onNavigate;
    private final SystemSettingsStore store;
    private final MutableStateBox buttonVisible;
    private final MutableStateBox menuFlag;
    private final MutableStateBox menuOpen;

    public NavigationLambda(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
        this.canBack = false;
        this.canForward = false;
        this.onNavigate = null;
        this.store = null;
        this.buttonVisible = null;
        this.menuFlag = null;
        this.menuOpen = null;
    }

    public NavigationLambda(boolean canBack, CallbackConsumer onNavigate, SystemSettingsStore store, boolean canForward,
            MutableStateBox buttonVisible, MutableStateBox menuFlag, MutableStateBox menuOpen) {
        this.navController = null;
        this.kind = -1;
        this.canBack = canBack;
        this.canForward = canForward;
        this.onNavigate = onNavigate;
        this.store = store;
        this.buttonVisible = buttonVisible;
        this.menuFlag = menuFlag;
        this.menuOpen = menuOpen;
    }

    /** The error screen's Back. */
    @Override
    public Object invoke() {
        // The boolean from popBackStack is dropped, so an empty stack is not reported.
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    /** The NAVIGATION item. */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Back is enabled by canBack and steps the stored history with -1; it shares
        // buttonVisible, menuFlag and menuOpen with Forward.
        KioskMenu.item(ToolbarAction.BACK, canBack, buttonVisible,
                new KioskMenu.Click(() -> HistoryStepLambda.step(store, onNavigate, -1), menuFlag, menuOpen), KioskMenu.ICON_BACK,
                composer, changed);
        // Forward is built the same way, but follows canForward and passes 1 instead of -1.
        KioskMenu.item(ToolbarAction.FORWARD, canForward, buttonVisible,
                new KioskMenu.Click(() -> HistoryStepLambda.step(store, onNavigate, 1), menuFlag, menuOpen), KioskMenu.ICON_FORWARD,
                composer, changed);
        return Unit.INSTANCE;
    }
}
