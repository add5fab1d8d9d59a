package unnamed;

/** Modifier.semantics under a short name (see SemanticsModifiers). */
public final class lx3 {
    private lx3() {
    }

    public static oe2 a(oe2 modifier, boolean mergeDescendants, uc1 properties) {
        return SemanticsModifiers.withSemantics(modifier, mergeDescendants, properties);
    }
}
