package unnamed;

/** Modifier.semantics (see SemanticsModifiers). */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static oe2 a(oe2 modifier, boolean mergeDescendants, uc1 properties) {
        return SemanticsModifiers.withSemantics(modifier, mergeDescendants, properties);
    }
}
