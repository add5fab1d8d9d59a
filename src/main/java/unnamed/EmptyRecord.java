package unnamed;

/** The value DefaultProviderSupplier kind 26 builds; the tree asks nothing more of it. */
public final class EmptyRecord {
}
