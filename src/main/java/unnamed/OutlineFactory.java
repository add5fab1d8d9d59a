/*
 * One method maps a packed size, layout direction and density to its result.
 */
package unnamed;

/** A shape (Compose's Shape): the outline it has at a size (packed floats) and layout direction. */
public interface OutlineFactory {
    IntentExtras create(long size, Direction layoutDirection, DensityLike density);
}
