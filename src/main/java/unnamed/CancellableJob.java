package unnamed;

/** A job that can be cancelled with a cause (a kotlinx.coroutines Job). */
public interface CancellableJob extends kotlinx.coroutines.Job {
}
