package unnamed;

/** Base of PlaceholderNode; it declares no members. */
public abstract class BaseNode {
}
