/*
 * A static pass-through: read returns whatever CompositionLocals.currentValueOf gives for the node
 * and the key.
 */
package unnamed;

/** currentValueOf under the name the ripple node uses. */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static Object read(Object node, CompositionLocalKey key) {
        return CompositionLocals.currentValueOf(node, key);
    }
}
