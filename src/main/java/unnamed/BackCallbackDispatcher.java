/*
 * Forwards a platform back event to a callback chosen by kind: 0 an Action, 1 a PopupHolder, 2 an
 * ActionTrigger, any other a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackDispatcher implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0: {
                Action action = (Action) target;
                // Only kind 0 tolerates a null target; the other kinds would throw.
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            case 1:
                ((PopupHolder) target).onBack();
                break;
            case 2:
                ((ActionTrigger) target).invoke();
                break;
            default:
                ((Runnable) target).run();
        }
    }

    public BackCallbackDispatcher(final Object target, final byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
