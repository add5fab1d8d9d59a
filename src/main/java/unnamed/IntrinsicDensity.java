/*
 * Adds the layout direction to a density that intrinsic queries can use.
 */
package unnamed;

/** A density that also knows the layout direction (Compose's IntrinsicMeasureScope). */
public interface IntrinsicDensity extends CallbackRequest, IntrinsicMeasureDensity {
    Direction getLayoutDirection();
}
