/*
 * Builds both supervisor and plain jobs on JobCore. Each job is attached to its parent as
 * construction ends, and the supervisor flag decides whether a child's failure reaches it.
 */
package unnamed;

/**
 * A job with no body of its own (kotlinx's SupervisorJob): a failing child does not cancel it or
 * its other children, and cancelling it completes it once its children are done.
 */
public class SupervisorJobImpl extends JobCore {
    // False makes a plain Job (kotlinx's Job()): a failing child cancels it.
    private final boolean supervisor;

    public SupervisorJobImpl(JobElement parent) {
        this(parent, true);
    }

    public SupervisorJobImpl(JobElement parent, boolean supervisor) {
        super(true);
        this.supervisor = supervisor;
        // Runs after supervisor is assigned, so any child callback that arrives from here on
        // already sees the final flag.
        attachParent(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // A supervisor always answers false, so it does not take on the child's failure. A plain
        // job leaves the decision to JobCore.
        return !supervisor && super.childCancelled(cause);
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        // Always true, because this job has no body that could still be running once a cancel
        // arrives.
        return true;
    }

    @Override
    public String cancellationMessage() {
        return "Job was cancelled";
    }
}
