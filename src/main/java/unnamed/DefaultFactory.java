/*
 * Holds no state; create() returns a new, distinct instance on every call.
 */
package unnamed;

/** The value DefaultProviderSupplier kind 14 gives: a new one each call; the tree asks nothing more of it. */
public final class DefaultFactory {
    private DefaultFactory() {
    }

    public static DefaultFactory create() {
        return new DefaultFactory();
    }
}
