/*
 * Fixed dispatcher references, read once when the class is first used.
 */
package unnamed;

/**
 * The dispatchers that launch and withContext fall back on: DEFAULT is Dispatchers.Default,
 * background is Dispatchers.IO; dispatcher, where a command's dispatch runs (ScopedRunner mode 1:
 * its web views' handlers), is the main thread's.
 */
public final class DispatcherHolder {
    public static final ModeValue DEFAULT = ModeValue.DEFAULT;
    /**
     * Read from MainDispatcherLoader during class initialization, so it holds whatever main
     * dispatcher the loader had at that moment.
     */
    public static final MainDispatcher dispatcher = MainDispatcherLoader.dispatcher;
    public static final ModeValue background = ModeValue.IO;

    private DispatcherHolder() {
    }
}
