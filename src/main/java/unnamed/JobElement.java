package unnamed;

/** A job as an element of a coroutine context (key kotlinx.coroutines.Job.Key). */
public interface JobElement extends JobHandle, CoroutineElement, CoroutineJob {
}
