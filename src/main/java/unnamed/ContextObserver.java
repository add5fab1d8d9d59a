/*
 * Receives lifecycle callbacks through onStateChanged and, depending on kind, copies each event
 * into a MutableValueHolder. Kind 0 writes every event into holder; the five-argument constructor
 * builds a kind-1 observer, for which onStateChanged does nothing.
 */
package unnamed;

import android.content.Context;

/**
 * A lifecycle observer over a Context and a state holder. Kind 0 keeps the holder at the latest
 * lifecycle event, so a composable that reads it recomposes on each event (ON_RESUME after
 * returning from another screen, for instance).
 */
public final class ContextObserver implements Node {
    public final Context context;
    public final MutableValueHolder holder;
    public final byte kind;

    public ContextObserver(Context context, MutableValueHolder holder, byte kind) {
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    /** SwitchAction tag 1's observer (kind 1): nothing says what it does on an event; it keeps the text state only. */
    public ContextObserver(Context context, String key, android.app.Activity activity, MutableState textState, MutableState launcherState) {
        this(context, textState, (byte) 1);
    }

    @Override
    public void onStateChanged(Disposable2 source, Update event) {
        // Any kind other than 0 leaves holder untouched, so a kind-1 observer never overwrites the
        // text state it holds.
        if (kind == 0) {
            holder.setValue(event);
        }
    }
}
