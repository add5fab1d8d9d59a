/*
 * Volatile fields let a reader outside the lock see the latest value written.
 */
package unnamed;

/**
 * The state of a future (Guava's AbstractFuture) as the atomic helpers see it: f the value, g the
 * listeners' stack, h the waiters' stack. ListFactory's compare-and-set methods update them under
 * the future's lock.
 */
public abstract class a3 {
    public volatile Object f;
    public volatile FutureListener g;
    public volatile z2 h;
}
