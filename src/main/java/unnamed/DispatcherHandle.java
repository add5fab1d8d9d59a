package unnamed;

/** kotlinx's Dispatchers object under another name (see DefaultDispatch). */
public interface DispatcherHandle {
}
