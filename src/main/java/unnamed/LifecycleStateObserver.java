/*
 * Passes each lifecycle callback into two mutable states: eventState gets the event itself and
 * lifecycleState gets event.bound(). Writing through setValue is what lets readers notice the
 * change.
 */
package unnamed;

import android.content.Context;

/**
 * A lifecycle observer that mirrors its owner's lifecycle into two states, so composables that
 * read them recompose on each change: the latest event, and the lifecycle state it moved to.
 */
public final class LifecycleStateObserver implements Node {
    public final Context context;
    public final MutableStateAlias eventState;
    public final MutableStateAlias lifecycleState;

    public LifecycleStateObserver(Context context, MutableStateAlias eventState, MutableStateAlias lifecycleState) {
        this.context = context;
        this.eventState = eventState;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public void onStateChanged(Disposable2 source, Update event) {
        eventState.setValue(event);
        // Written on every event, even when the resulting state matches the previous one.
        lifecycleState.setValue(event.bound());
    }
}
