/*
 * Lets a caller holding only a CoroutineJob build a supervisor job, using SupervisorJobImpl's
 * one-argument, supervisor form.
 */
package unnamed;

/** kotlinx's SupervisorJob(parent): a failing child does not cancel it. */
public class SupervisorJobAlias extends SupervisorJobImpl {
    public SupervisorJobAlias(CoroutineJob parent) {
        // Every CoroutineJob is a JobElement (JobElement extends CoroutineJob).
        super((JobElement) parent);
    }
}
