/*
 * Runs one dispatch while a shared running flag is set. run stores TRUE in runningState, calls the
 * dispatcher with the callback key and the boxed priority, stores FALSE, then calls onDone. There
 * is no finally block, so if the dispatcher throws, the flag stays TRUE and onDone is not called.
 */
package unnamed;

public final class FrameCallbackTask implements Action
{
    public final TwoArgFunction dispatcher;
    public final HistoryEntry callbackKey;
    public final int priority;
    public final Action onDone;
    public final MutableValue runningState;
    
    public FrameCallbackTask(final TwoArgFunction dispatcher, final HistoryEntry callbackKey, final int priority, final Action onDone, final MutableValue runningState) {
        this.dispatcher = dispatcher;
        this.callbackKey = callbackKey;
        this.priority = priority;
        this.onDone = onDone;
        this.runningState = runningState;
    }
    
    @Override
    public final Object run() {
        final Boolean b = Boolean.TRUE;
        final MutableValue runningState = this.runningState;
        runningState.setValue(b);
        // The int priority is boxed to an Integer because the dispatcher takes Object arguments.
        final Integer priority = this.priority;
        this.dispatcher.invoke(this.callbackKey, priority);
        runningState.setValue(Boolean.FALSE);
        this.onDone.run();
        return UnitValue.INSTANCE;
    }
}
