/*
 * Returns a coroutine context's Job in the JobElement form this code uses, through one shared
 * instance.
 */
package unnamed;

/**
 * The key under which a new coroutine looks up its parent job (Empty.jobKey). Looking it up gives
 * the context's job as a JobElement: a Java job as it is, a job made by kotlinx (a Kotlin scope's
 * Job()) seen through a ForeignJob.
 */
public final class ParentJobKey {
    public static final ParentJobKey INSTANCE = new ParentJobKey();

    private ParentJobKey() {
    }

    public JobElement find(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        // No job gives null, since casting null succeeds; a job that already is a JobElement comes
        // back unwrapped.
        if (job == null || job instanceof JobElement) {
            return (JobElement) job;
        }
        // Any other Job is wrapped anew on every call, so two lookups give distinct ForeignJob
        // objects.
        return new ForeignJob(job);
    }
}
