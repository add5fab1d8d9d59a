/*
 * A one-method interface that flow rows read for the spacing between lines.
 */
package unnamed;

/** A flow row's vertical arrangement: the gap (dp) between lines. */
public interface VerticalSpacing {
    float spacing();
}
