/*
 * Adds nothing to ModifierFactory; its constructor is package-private.
 */
package unnamed;

/** A name of the empty modifier (see ModifierRoot). */
public class ModifierCompanion extends ModifierFactory {
    ModifierCompanion() {
    }
}
