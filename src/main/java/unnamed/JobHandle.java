package unnamed;

/** A job: kotlinx's Job under its Java names (JobHandle, JobElement, Cancellable). */
public interface JobHandle extends Cancellable, kotlinx.coroutines.Job, CancellableJob {
}
