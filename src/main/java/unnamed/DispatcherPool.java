/*
 * Names the I/O dispatcher twice; background is the same object as io, so work on either shares
 * one pool.
 */
package unnamed;

/** The shared dispatchers (kotlinx's Dispatchers). */
public final class DispatcherPool {
    /** For blocking I/O. */
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    /** Work off the main thread (file reads, package scans): the I/O dispatcher. */
    public static final kotlinx.coroutines.CoroutineDispatcher background = io;

    private DispatcherPool() {
    }
}
