/*
 * Menu labels come from a table read by ToolbarAction ordinal. menuDialog finds a back-press
 * dispatcher by unwrapping the composition's Context. When dismissOnBackPress is set, it registers
 * a back callback for as long as the effect lives, then composes the content inside one container
 * node.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The kiosk menu's dialog and its items' labels. */
public final class ToolbarUi {
    /** Label string of each ToolbarAction, by ordinal (the table ComposeUtils.kt's iconResForType also keeps). */
    private static final int[] LABELS = {2131624330, 2131624322, 2131624326, 2131624331, 2131624328, 2131624327, 2131624323,
            2131624324, 2131624325, 2131624333, 2131624332, 2131624321, 2131624334, 2131624329, 2131624335};

    private ToolbarUi() {
    }

    /**
     * The table needs one entry per enum constant; a constant without a label would index past the
     * end and throw ArrayIndexOutOfBoundsException.
     */
    public static int labelResOf(ToolbarAction action) {
        return LABELS[action.ordinal()];
    }

    /**
     * The menu dialog. Its window is the renderer's: here it is one node holding the content.
     * While it shows and the properties allow it, a back press calls onDismiss.
     */
    public static void menuDialog(Action0 onDismiss, DialogProps properties, ComposableBlock content, UiComposer composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        // Reads the Context provided by the composition, which can be a ContextWrapper around the
        // host.
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        BackPressedDispatcher dispatcher = dispatcherOf(context);
        // If no dispatcher is found or dismissOnBackPress is false, no effect is set up and only
        // the content is composed.
        if (dispatcher != null && properties.dismissOnBackPress) {
            // onDismiss is the effect's key, and the callback calls that same instance.
            Effects.disposableEffect(onDismiss, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
                TaskBase callback = new TaskBase(true) {
                    @Override
                    public void run() {
                        onDismiss.invoke();
                    }
                };
                dispatcher.addCallback(callback);
                // The disposer runs every cleanup recorded in the callback's registrations when
                // the effect is disposed.
                return (Runnable) () -> callback.registrations.forEach(Runnable::run);
            }, c);
        }
        // The content runs inside a container node under a fixed key, with changed flags 6.
        SettingRowLayout.container(c, 1045034127, ModifierRoot.INSTANCE, () -> content.invoke(c, 6));
    }

    private static BackPressedDispatcher dispatcherOf(Context context) {
        // Walks down through base contexts while each context is a ContextWrapper, stopping at the
        // first PoolProvider; a context that is neither ends the search with null.
        while (context != null) {
            if (context instanceof PoolProvider) {
                return ((PoolProvider) context).getPool();
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
