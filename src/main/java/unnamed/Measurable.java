/*
 * The single method d takes constraints packed in a long and returns a MeasuredChild.
 */
package unnamed;

/** A measurable child (see IntrinsicMeasureScope): d() measures it. */
public interface Measurable {
    MeasuredChild d(long constraints);
}
