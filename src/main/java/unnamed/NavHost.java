/*
 * Composes the navigation host inside a restart group. When it executes, it finds the activity
 * behind the composition's context and hooks a NavHostControllerRef to it. It then sets the graph
 * and renders the topmost composable entry in a movable group keyed by that entry's id. The
 * restart scope lets the composition rerun navHost by itself, with the same arguments, when state
 * read here changes.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stand-in for AndroidX Navigation Compose's NavHost: sets the graph on the controller, ties the
 * controller to the host activity's lifecycle and back presses, and shows the screen of the
 * topmost composable entry, recomposing when the current entry changes. Transitions are not
 * animated; the transition arguments are accepted and unused.
 */
public final class NavHost {
    private NavHost() {
    }

    public static void navHost(AppNavController navController, RouteGraph graph, Object modifier, Object contentAlignment,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1393419545);
        // Bits 4 and 2 record whether navController is a new instance, and bits 32 and 16 do the
        // same for graph; for example, a new controller with the same graph gives changed | 4 |
        // 16.
        int dirty = changed | (c.changedInstance(navController) ? 4 : 2) | (c.changedInstance(graph) ? 32 : 16);
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppNavState state = navController.state;
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.LocalContext);
            PoolProvider host = hostOf(context);
            // Only a NavHostControllerRef takes a lifecycle owner and a back dispatcher; plain
            // controllers, and contexts with no PoolProvider behind them, skip this step.
            if (host != null && navController instanceof NavHostControllerRef) {
                NavHostControllerRef ref = (NavHostControllerRef) navController;
                ref.setLifecycleOwner(host);
                ref.setOnBackPressedDispatcher(host.getPool());
            }
            // The graph is set again each time this group executes, not only when it changes.
            state.setGraph(graph);
            // Reading the state makes this group recompose when the current entry changes.
            BackStackEntry current = (BackStackEntry) state.currentEntryState.getValue();
            // A null current entry shows nothing; otherwise the scan picks the topmost composable
            // entry, which differs from current when dialogs sit on top.
            BackStackEntry shown = current == null ? null : topScreen(state);
            if (shown != null) {
                // Keying by the entry id keeps each entry's composed state apart, so switching
                // entries does not reuse the previous screen's slots.
                c.startMovableGroup(-1006315389, shown.id);
                ((IdentifierImpl) shown.identifier).renderer.render(null, shown, c, 0);
                c.endMovableGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no block is attached.
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (nextComposer, flags) -> {
                // Adding bit 0 forces the rerun to execute instead of skipping.
                navHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, (UiComposer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    // The topmost entry with a composable screen (dialogs over it are not drawn here).
    private static BackStackEntry topScreen(AppNavState state) {
        // Scans from the top down, so the first composable match is the topmost; an empty queue
        // returns null.
        for (int i = state.backQueue.size() - 1; i >= 0; i--) {
            BackStackEntry entry = state.backQueue.get(i);
            if (entry.identifier instanceof IdentifierImpl) {
                return entry;
            }
        }
        return null;
    }

    private static PoolProvider hostOf(Context context) {
        // Unwraps ContextWrapper layers until a PoolProvider appears; a context that is neither
        // ends the walk with null.
        while (context != null) {
            if (context instanceof PoolProvider) {
                return (PoolProvider) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
