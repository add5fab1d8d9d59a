/*
 * It has a single method, so a lambda or method reference can implement it.
 */
package unnamed;

/** A function from double to double. */
public interface DoubleOperator {
    double identity(double value);
}
