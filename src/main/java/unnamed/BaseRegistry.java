package unnamed;

/** Supertype of ScopedRegistry; it declares no members. */
public interface BaseRegistry {
}
