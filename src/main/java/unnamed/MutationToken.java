/*
 * Pairs a priority with the job that is cancelled when a newer token displaces it.
 */
package unnamed;

/** One mutation holding (or waiting for) a mutation slot: its priority and the job that runs it. */
public final class MutationToken {
    public final MutationPriority priority;
    public final kotlinx.coroutines.Job job;

    public MutationToken(MutationPriority priority, kotlinx.coroutines.Job job) {
        this.priority = priority;
        this.job = job;
    }

    /** A request of default priority (the Kotlin files' MutationRequest). */
    public MutationToken(kotlinx.coroutines.Job job) {
        // Chains to the main constructor with MutationPriority.Default as the priority.
        this(MutationPriority.Default, job);
    }
}
