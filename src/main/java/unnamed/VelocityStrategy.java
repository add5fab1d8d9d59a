/*
 * Declares two strategy constants, with Lsq2 at ordinal 0 and Impulse at ordinal 1.
 */
package unnamed;

public enum VelocityStrategy {
    Lsq2,
    Impulse,
}
