package unnamed;

/** The handle of a scheduled timeout; disposing it cancels the timeout (kotlinx's DisposableHandle). */
public interface TimeoutHandle extends kotlinx.coroutines.DisposableHandle {
}
