/*
 * A stateless singleton; INSTANCE is the only object, since the constructor is private.
 */
package unnamed;

/** The object DefaultProviderSupplier kind 6 gives; the tree asks nothing of it. */
public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();

    private NoOpValue() {
    }
}
