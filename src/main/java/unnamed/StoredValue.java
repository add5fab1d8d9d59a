package unnamed;

/** A value kept to be handed back as it is. */
public interface StoredValue {
}
