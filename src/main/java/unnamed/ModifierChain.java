package unnamed;

/** A name of the modifier (see ModifierBase). */
public interface ModifierChain extends ModifierBase {
}
