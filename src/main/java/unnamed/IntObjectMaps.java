/*
 * Holds one shared Modifiers instance as EMPTY in a class that cannot be instantiated.
 */
package unnamed;

/** Int-keyed maps (Compose's IntObjectMap helpers). */
public final class IntObjectMaps {
    /** The empty map (emptyIntObjectMap); nothing writes to it. */
    public static final Modifiers EMPTY = new Modifiers();

    private IntObjectMaps() {
    }
}
