package unnamed;

/**
 * A mutex (kotlinx's Mutex, whose MutexImpl does the work): one owner at a time; lock suspends
 * until the holder calls unlock.
 */
public class UpdateJob extends kotlinx.coroutines.sync.MutexImpl {
    public UpdateJob() {
        super(false);
    }
}
