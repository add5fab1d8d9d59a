/*
 * Exposes Job.Key as a static field, so Java code can look up a context's job.
 */
package unnamed;

/** The coroutine context key of a Job, under the name the Kotlin files use. */
public final class JobKeys {
    public static final kotlinx.coroutines.Job.Key job = kotlinx.coroutines.Job.Key;

    private JobKeys() {
    }
}
