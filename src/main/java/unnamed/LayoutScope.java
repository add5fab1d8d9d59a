package unnamed;

/**
 * Gives layout code the density, constraints as a long, and layout direction.
 */
public interface LayoutScope {
    CallbackRequest getDensity();

    long getConstraints();

    LayoutDirection getLayoutDirection();

    /** RowScope's weight, for the rows whose content is given this scope: a share of the free width. */
    default ComposeModifier weight(ComposeModifier modifier, float weight) {
        return LayoutWeightModifierFactory.INSTANCE.weight(modifier, weight);
    }
}
