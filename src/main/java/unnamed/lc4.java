package unnamed;

/** kotlinx's SupervisorJob(parent) under its short name: a failing child does not cancel it. */
public class lc4 extends SupervisorJobImpl {
    public lc4(ax1 parent) {
        // Every ax1 is a JobElement (JobElement extends ax1).
        super((JobElement) parent);
    }
}
