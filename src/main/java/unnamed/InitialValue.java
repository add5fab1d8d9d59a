/*
 * A single shared marker object; the only instance is INSTANCE.
 */
package unnamed;

/** The object DefaultProviderSupplier kind 25 gives; the tree asks nothing of it. */
public final class InitialValue {
    public static final InitialValue INSTANCE = new InitialValue();

    private InitialValue() {
    }
}
