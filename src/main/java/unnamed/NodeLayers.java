/*
 * Holds a link's four style layers in final fields that are set once in the constructor. Any of
 * the four layers may be null.
 */
package unnamed;

/** A link's four style layers: base, then focused, hovered and pressed (any may be null). */
public class NodeLayers {
    public final Combinable base;
    public final Combinable first;
    public final Combinable second;
    public final Combinable third;

    public NodeLayers(Combinable base, Combinable first, Combinable second, Combinable third) {
        this.base = base;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
