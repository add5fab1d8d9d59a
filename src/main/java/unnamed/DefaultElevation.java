/*
 * One shared instance with no state; the private constructor keeps it the only one.
 */
package unnamed;

/** The value DefaultProviderSupplier kind 13 gives; the tree asks nothing of it. */
public final class DefaultElevation {
    public static final DefaultElevation DEFAULT = new DefaultElevation();

    private DefaultElevation() {
    }
}
