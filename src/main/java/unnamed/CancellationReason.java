package unnamed;

/** The job whose timeout a ServiceCancellationException reports (kotlinx's TimeoutCancellationException coroutine). */
public interface CancellationReason extends kotlinx.coroutines.Job {
}
