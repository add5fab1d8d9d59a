package unnamed;

/** Kind 1: the SetProgress semantics action of a PercentState: sets its progress to the target, true. */
public final class PercentTask implements CallbackConsumer {
    public final PercentState state;
    public final byte kind;

    public PercentTask(PercentState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        // The target may be any boxed Number and is stored as its float value, so 0.25 sets
        // progress to 0.25. Returning TRUE reports that the action was handled.
        state.progress.setFloatValue(((Number) target).floatValue());
        return Boolean.TRUE;
    }
}
