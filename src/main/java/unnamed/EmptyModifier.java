package unnamed;

/** The empty modifier's own class (see ModifierRoot). */
public final class EmptyModifier extends le2 implements BaseModifier {
    EmptyModifier() {
    }
}
