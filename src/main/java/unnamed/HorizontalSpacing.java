/*
 * A single-method contract; every pair of neighbours on a line gets the same returned gap.
 */
package unnamed;

/** A flow row's horizontal arrangement: the gap (dp) between items on a line. */
public interface HorizontalSpacing {
    float spacing();
}
