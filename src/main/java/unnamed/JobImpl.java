/*
 * A SupervisorJobImpl built with false as its second argument, under the given parent.
 */
package unnamed;

/** A plain job (kotlinx's Job()): a failing child cancels it and its other children. */
public class JobImpl extends SupervisorJobImpl {
    public JobImpl(JobElement parent) {
        super(parent, false);
    }
}
