/*
 * A singleton whose dispatcher field is read from MainDispatcherLoader once, when INSTANCE is
 * created during class initialization.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatchers.Main as the compiled code reads it: the main-thread dispatcher. */
public final class DispatchersHolder {
    public static final DispatchersHolder INSTANCE = new DispatchersHolder();

    public final CoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

    private DispatchersHolder() {
    }
}
