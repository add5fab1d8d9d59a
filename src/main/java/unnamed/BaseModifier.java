/*
 * Both constants refer to ModifierRoot.INSTANCE, so either one is identical to the empty modifier
 * object.
 */
package unnamed;

/** A name of the empty modifier (Modifier, the companion); its one object is ModifierRoot.INSTANCE. */
public interface BaseModifier extends ComposeModifier {
    EmptyModifier INSTANCE = ModifierRoot.INSTANCE;
    EmptyModifier MODIFIER = INSTANCE;
}
