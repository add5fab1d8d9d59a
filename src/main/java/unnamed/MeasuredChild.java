/*
 * Adds two mutable int sizes to PlacedItem, for subclasses to set after measuring.
 */
package unnamed;

/** A measured child (see LayoutResult): f is its width, g its height. */
public abstract class MeasuredChild extends PlacedItem {
    public int f;
    public int g;
}
