/*
 * Stateless Bits subclass exposed as one shared INSTANCE.
 */
package unnamed;

public final class NoOpSpec extends Bits {
    public static final NoOpSpec INSTANCE = new NoOpSpec();
}
