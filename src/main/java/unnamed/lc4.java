package unnamed;

/** kotlinx's SupervisorJob(parent) under its short name: a failing child does not cancel it. */
public class lc4 extends SupervisorJobImpl {
    public lc4(CoroutineJob parent) {
        // Every CoroutineJob is a JobElement (JobElement extends CoroutineJob).
        super((JobElement) parent);
    }
}
