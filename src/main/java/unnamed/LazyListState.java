package unnamed;

/**
 * A lazy list's scroll state (LazyListState). With the stand-in renderer every item is composed
 * and nothing scrolls, so the state carries nothing yet; lazyColumn takes it as it is given.
 */
public class LazyListState {
}
