package unnamed;

/** The coroutine scope a composable's actions run in (rememberCoroutineScope's scope under the name the search field takes). */
public interface ActionScope {
}
