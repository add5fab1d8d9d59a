/*
 * Reuses the one dispatcher made by MainDispatcherLoader, so both names refer to the same object.
 */
package unnamed;

/** Another name under which the main-thread dispatcher is reached (Dispatchers.Main). */
public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = MainDispatcherLoader.dispatcher;

    private MainDispatcherHolder() {
    }
}
