/*
 * Undoes a view attach-listener registration when run. It removes the listener from the view,
 * drops the registration from the view's entries and returns Unit.
 */
package unnamed;

import android.view.View;

public final class RemoveViewListenerAction extends ByteCodeEnum implements Action {
    public final HostView view;
    public final AttachListener listener;
    public final Assert registration;

    public RemoveViewListenerAction(HostView view, AttachListener listener, Assert registration) {
        super(0);
        this.view = view;
        this.listener = listener;
        this.registration = registration;
    }

    @Override
    public final Object run() {
        AttachListener listener = this.listener;
        View view = this.view;
        view.removeOnAttachStateChangeListener(listener);
        Bits.forView(view).entries.remove(this.registration);
        return Unit.INSTANCE;
    }
}
