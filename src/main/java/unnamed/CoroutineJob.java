package unnamed;

/** A job; {@link JobElement} is the full name. */
public interface CoroutineJob extends kotlinx.coroutines.Job {
}
