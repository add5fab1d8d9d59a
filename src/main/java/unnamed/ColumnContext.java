package unnamed;

/** The scope of a column's children (ColumnScope): weight() gives a child a share of the free height. */
public final class ColumnContext implements ColumnScope {
    public static final ColumnContext INSTANCE = new ColumnContext();

    private ColumnContext() {
    }

    @Override
    public ComposeModifier weight(ComposeModifier modifier, float weight) {
        return (ComposeModifier) LayoutWeightModifierFactory.INSTANCE.weight(modifier, weight);
    }
}
