/*
 * The single method, measure, receives the scope, the wrapped child and the constraints packed in
 * a long.
 */
package unnamed;

/** A layout modifier: measures the wrapped measurable in a scope under constraints. */
public interface MeasurableNode {
    MeasureResult measure(ItemSource scope, IntrinsicMeasureScope measurable, long constraints);
}
