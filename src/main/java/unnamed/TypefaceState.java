/*
 * Holds a resolver and the head of the TypefaceNode list, which is null until the first node.
 */
package unnamed;

/** The typeface lookup of one text's spans: the resolver (a FontResolver) and the typefaces resolved so far. */
public final class TypefaceState {
    public final Object resolver;
    public TypefaceNode head;

    public TypefaceState(Object resolver) {
        this.resolver = resolver;
    }
}
