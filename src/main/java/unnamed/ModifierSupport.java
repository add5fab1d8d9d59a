/*
 * Adds nothing to ModifierUtils, and its private constructor keeps it from being instantiated.
 */
package unnamed;

/** A name of the modifier helpers (see ModifierUtils). */
public final class ModifierSupport extends ModifierUtils {
    private ModifierSupport() {
    }
}
