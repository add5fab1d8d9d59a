/*
 * An immutable untyped triple. Callers cast each element to the type they expect, so an element of
 * the wrong type fails at the cast.
 */
package unnamed;

/** A triple (width fraction, height fraction, alignment) of the tap-target hint. */
public final class IconSpec {
    public final Object first;
    public final Object second;
    public final Object third;

    public IconSpec(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
