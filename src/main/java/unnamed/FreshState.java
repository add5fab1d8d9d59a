package unnamed;

/** The value DefaultProviderSupplier kinds 0 to 5 build; the tree asks nothing more of it. */
public final class FreshState {
}
