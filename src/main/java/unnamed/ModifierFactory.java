/*
 * companion holds the INSTANCE this class inherits, typed as EmptyModifier.
 */
package unnamed;

/** A name of the empty modifier (see ModifierRoot). */
public class ModifierFactory extends CardKt {
    ModifierFactory() {
    }

    public static final EmptyModifier companion = INSTANCE;
}
