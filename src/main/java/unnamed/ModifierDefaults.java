/*
 * EMPTY is the same object as IntObjectMaps.EMPTY; the private constructor prevents instances.
 */
package unnamed;

/** The empty int-keyed map (emptyIntObjectMap): the default of a map argument, the one IntObjectMaps holds. */
public final class ModifierDefaults {
    public static final Modifiers EMPTY = IntObjectMaps.EMPTY;

    private ModifierDefaults() {
    }
}
