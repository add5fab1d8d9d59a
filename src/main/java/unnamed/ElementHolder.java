/*
 * A single untyped mutable field that stays null until an operation stores something.
 */
package unnamed;

/** Holds the elements NodeBase operations collect. */
public final class ElementHolder {
    public Object elements;
}
