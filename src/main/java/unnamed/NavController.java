/*
 * Builds a fresh AppNavState for the context, and delegates popping and state saving and restoring
 * to it. The private constructor links the two both ways, then registers this controller as the
 * newest one in NavLocals.
 */
package unnamed;

import android.content.Context;

/**
 * Stand-in for AndroidX Navigation's NavController: navigates a graph of destinations and keeps
 * the back stack. The work is done by impl (AppNavState), which the other names reach as
 * state, controller and backStack.
 */
public class NavController extends AppNavController implements ScreenNavigator, NavHolder {
    public final AppNavState impl;

    public NavController(Context context) {
        this(new AppNavState(context));
    }

    private NavController(AppNavState impl) {
        super(impl);
        this.impl = impl;
        // NavLocals.controllerOf reads owner to get from a holder back to this controller.
        impl.owner = this;
        // Each new controller replaces the previous one, so lookups with no provider reach the
        // controller created last.
        NavLocals.latest = this;
    }

    @Override
    public final AppNavState navState() {
        return impl;
    }

    /** Pops the current destination; false when the back stack is empty. */
    public final boolean popBackStack() {
        return impl.popBackStack();
    }

    public final android.os.Bundle saveState() {
        return impl.saveState();
    }

    public final void restoreState(android.os.Bundle state) {
        impl.restoreState(state);
    }
}
