/*
 * The constructor is private, so DEFAULT and IO are the only instances. Each forwards dispatch and
 * isDispatchNeeded straight to the kotlinx dispatcher it wraps, so the threads and scheduling are
 * that pool's. toString returns the kotlinx name, so logs read as they would for the kotlinx
 * dispatchers.
 */
package unnamed;

/**
 * The shared background dispatchers (kotlinx's Dispatchers.Default and Dispatchers.IO) under the
 * Java dispatcher type: each hands its tasks to the kotlinx pool it wraps.
 */
public final class ModeValue extends TaskDispatcher implements DispatcherMode, DispatcherConfig, CoroutineContext {
    public static final ModeValue DEFAULT = new ModeValue(kotlinx.coroutines.Dispatchers.getDefault(), "Dispatchers.Default");
    public static final ModeValue IO = new ModeValue(kotlinx.coroutines.Dispatchers.getIO(), "Dispatchers.IO");

    public final kotlinx.coroutines.CoroutineDispatcher pool;
    private final String name;

    private ModeValue(kotlinx.coroutines.CoroutineDispatcher pool, String name) {
        this.pool = pool;
        this.name = name;
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        // The context is passed on unchanged, and the pool decides which thread runs block.
        pool.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return pool.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return name;
    }
}
