package unnamed;

/** Layout emit helpers under the names these screens use. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Sets the node's composite key hash (see NodeUpdater.applyKeyHash). */
    public static void applyCompositeKeyHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** The content area of a column: the modifier weighted 1, filling the space left. */
    public static Modifier contentModifier(ComposeModifier modifier) {
        return (Modifier) LayoutWeightModifierFactory.INSTANCE.weight(modifier, 1.0F);
    }
}
