/*
 * Adds nothing to TextUi, and its private constructor stops instances.
 */
package unnamed;

/** A name of material's Text (see TextUi). */
public final class TextKt extends TextUi {
    private TextKt() {
    }
}
