/*
 * A Runnable that posts one kind of an event's handling to its source's Handler, so handle runs
 * later on that Handler's thread, not the caller's.
 */
package unnamed;

/** One part (kind) of an ActionEvent, posted to its ActionSource's thread when launched. */
public final class ActionEventTask implements Runnable {
    private final ActionSource source;
    private final ActionEvent event;
    private final byte kind;

    public ActionEventTask(ActionSource source, ActionEvent event, ContinuationAlias completion, byte kind) {
        this.source = source;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Posting returns at once; handle has not run yet when run returns.
        source.executor.post(() -> event.handle(kind));
    }
}
