package unnamed;

/**
 * Gives layout code the density, constraints as a long, and layout direction.
 */
public interface LayoutScope {
    Density getDensity();

    long getConstraints();

    LayoutDirection getLayoutDirection();
}
