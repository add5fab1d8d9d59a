/*
 * A two-valued enum naming the width or height axis of an intrinsic measurement.
 */
package unnamed;

/** Which side an intrinsic query asks about. */
public enum LayoutAxis {
    Width,
    Height
}
