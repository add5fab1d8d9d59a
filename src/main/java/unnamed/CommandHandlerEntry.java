package unnamed;

/**
 * A web view's registration for remote commands (held in ConnectivityMonitor.entries while its
 * screen shows): isCurrent answers whether that web view is the one showing, handler applies a command.
 */
public final class CommandHandlerEntry implements WriteObserver {
    public final Action isCurrent;
    public final CallbackConsumer handler;
    // isCurrent as the command dispatch asks it.
    public final CommandCondition condition;

    public CommandHandlerEntry(Action isCurrent, CallbackConsumer handler) {
        this.isCurrent = isCurrent;
        this.handler = handler;
        this.condition = () -> Boolean.TRUE.equals(isCurrent.invoke());
    }
}
