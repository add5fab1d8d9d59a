/*
 * Another name for the empty modifier; it adds no members, and only code in this package can
 * construct it.
 */
package unnamed;

/** A name of the empty modifier (see ModifierRoot). */
public class CardKt extends ModifierRoot {
    CardKt() {
    }
}
