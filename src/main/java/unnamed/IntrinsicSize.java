/*
 * Names the two intrinsic choices, Min and Max, in that order.
 */
package unnamed;

/** Which intrinsic size a layout takes: the smallest or the largest its content allows. */
public enum IntrinsicSize {
    Min,
    Max
}
