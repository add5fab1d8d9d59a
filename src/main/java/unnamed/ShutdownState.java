/*
 * Groups a lock object, a mutable close cause and a state cell created holding null.
 */
package unnamed;

/** A service's shutdown: the state cell and close cause, both changed under lock. */
public final class ShutdownState {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final StateCell state = Bits.mutableStateOf(null);
}
