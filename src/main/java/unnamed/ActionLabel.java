/*
 * Returns a RemoteAction's title as a String when invoked; both arguments are ignored.
 */
package unnamed;

import android.app.RemoteAction;

/** A classification action's label (its title). */
public final class ActionLabel implements Function2 {
    public final RemoteAction action;

    public ActionLabel(RemoteAction action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return action.getTitle().toString();
    }
}
