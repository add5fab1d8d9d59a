/*
 * An Action whose invoke runs the observer's notification pass and returns Unit, so it can be
 * handed to anything that expects a no-result action.
 */
package unnamed;

/** The notification run of a snapshot state observer (kind 6): tells the invalidated scopes. */
public final class SendNotificationsAction implements Action {
    public final SnapshotStateObserver observer;
    public final byte kind;

    public SendNotificationsAction(SnapshotStateObserver observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        observer.sendNotifications();
        return Unit.INSTANCE;
    }
}
