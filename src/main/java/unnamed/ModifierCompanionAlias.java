/*
 * Adds nothing to ModifierCompanion and can be created only inside the package.
 */
package unnamed;

/** A name of the empty modifier (see ModifierRoot). */
public class ModifierCompanionAlias extends ModifierCompanion {
    ModifierCompanionAlias() {
    }
}
