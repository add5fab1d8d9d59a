/*
 * Adds nothing to ModifierUtils, and its private constructor prevents instances.
 */
package unnamed;

/** A name of the modifier helpers (see ModifierUtils). */
public final class ModifierMaterializer extends ModifierUtils {
    private ModifierMaterializer() {
    }
}
