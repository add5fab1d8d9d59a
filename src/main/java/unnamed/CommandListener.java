package unnamed;

/** A handler that gets a command's payload while its condition holds. */
public final class CommandListener {
    public final CommandCondition condition;
    public final CallbackConsumer handler;

    public CommandListener(CommandCondition condition, CallbackConsumer handler) {
        this.condition = condition;
        this.handler = handler;
    }
}
