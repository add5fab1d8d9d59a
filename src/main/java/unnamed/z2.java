/*
 * Records the constructing thread; the volatile fields let other threads see a and b when they are
 * updated.
 */
package unnamed;

/** A thread waiting for a future (Guava AbstractFuture's Waiter): a is the thread, b the next waiter. */
public final class z2 {
    public volatile Thread a;
    public volatile z2 b;

    public z2() {
        this.a = Thread.currentThread();
    }
}
