/*
 * A mutable int holder; count is public and starts at zero.
 */
package unnamed;

/** A plain counter that CounterRef adjusts. */
public final class Tally {
    public int count;
}
