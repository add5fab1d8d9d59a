package unnamed;

/** The state holding the current page request (refreshPages reads it as FetchStateHolder). */
public interface PageRequestState extends androidx.compose.runtime.MutableState<PageRequest> {
}
