package unnamed;

/** A suspended sender or receiver parked in a channel cell (kotlinx's Waiter). */
public interface Waiter {
}
