package unnamed;

/** A name of the modifier (see oe2); Companion is the empty modifier. */
public interface Modifier extends ModifierChain {
    EmptyModifier Companion = ModifierRoot.INSTANCE;
}
