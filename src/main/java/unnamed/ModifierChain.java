package unnamed;

/** A name of the modifier (see oe2). */
public interface ModifierChain extends oe2 {
}
