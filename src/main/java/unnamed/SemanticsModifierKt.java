/*
 * A static entry point that passes straight to SemanticsModifiers.withSemantics, which appends the
 * semantics element after modifier.
 */
package unnamed;

/** Modifier.semantics (see SemanticsModifiers). */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static ModifierBase a(ModifierBase modifier, boolean mergeDescendants, UnaryFunction properties) {
        return SemanticsModifiers.withSemantics(modifier, mergeDescendants, properties);
    }
}
