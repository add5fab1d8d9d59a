/*
 * Measures a child under packed constraints and returns its layout result.
 */
package unnamed;

/** A measurable child under the name the slider and menu layouts give it (see IntrinsicMeasureScope). */
public interface IntrinsicMeasurable {
    LayoutResult measure(long constraints);
}
