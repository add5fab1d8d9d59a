package unnamed;

/** The configuration a LazyHolder2 is made with. */
public final class LazyHolderConfig {
}
