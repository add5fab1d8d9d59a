/*
 * A single stateless instance; the private constructor allows no others.
 */
package unnamed;

/** The value DefaultProviderSupplier kind 12 gives; the tree asks nothing of it. */
public final class DefaultSpacing {
    public static final DefaultSpacing DEFAULT = new DefaultSpacing();

    private DefaultSpacing() {
    }
}
