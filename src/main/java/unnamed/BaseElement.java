package unnamed;

/** Base of AbstractFallbackNode; it declares no members. */
public abstract class BaseElement {
}
