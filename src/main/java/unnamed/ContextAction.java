/*
 * Runs a context-bound click action. Kind 16 hands the context to a new ActionRunner of the same
 * kind, and every other kind sets state to false.
 */
package unnamed;

import android.content.Context;

/**
 * An action needing a context; kind 11 is a dialog's confirm button: it closes the dialog (its
 * visibility state). Kind 16 registers the app with its UnifiedPush distributor.
 */
public final class ContextAction implements Action {
    public final Context context;
    public final MutableState state;
    public final byte kind;

    public ContextAction(Context context, MutableState state, byte kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    public ContextAction(Context context, byte kind) {
        this(context, null, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            new ActionRunner(context, (byte) 16).invoke();
            return Unit.INSTANCE;
        }
        // Any kind other than 16 reads state, so it needs the three-argument constructor; the
        // two-argument one leaves state null.
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
