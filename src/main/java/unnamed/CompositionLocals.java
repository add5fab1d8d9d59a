/*
 * Exposes the type-scale local and a lookup that forwards to ComposeHelpers.currentValueOf. That
 * lookup yields the key's value at the node's layout node, or the key's default.
 */
package unnamed;

/** Composition locals read by name: the type scale, and a local's value where a modifier node sits. */
public final class CompositionLocals {
    /** The type scale (same key as TypographyLocals.LOCAL_TYPE_SCALE). */
    public static final CompositionLocalKey textStyle = TypographyLocals.LOCAL_TYPE_SCALE;

    private CompositionLocals() {
    }

    /** The value of key at node's layout node, else its default (see ComposeHelpers). */
    public static Object currentValueOf(Object node, CompositionLocalKey key) {
        return ComposeHelpers.currentValueOf(node, key);
    }
}
