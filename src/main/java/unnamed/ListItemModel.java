package unnamed;

/** A name of the lazy items' value supplier (see ValueSupplier) as the list-item restart reads it. */
public interface ListItemModel extends ValueSupplier {
}
