/*
 * Measures a child under constraints packed into a long and gives its intrinsic sizes for a given
 * size on the other axis.
 */
package unnamed;

/** A measurable child under the name the layout modifier nodes give it (see IntrinsicMeasureScope). */
public interface ChildMeasurable {
    LayoutResult measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
