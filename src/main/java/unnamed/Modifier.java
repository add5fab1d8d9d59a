/*
 * Adds only Companion, the shared empty modifier that then compares against by identity.
 */
package unnamed;

/** A name of the modifier (see ModifierBase); Companion is the empty modifier. */
public interface Modifier extends ModifierChain {
    EmptyModifier Companion = ModifierRoot.INSTANCE;
}
