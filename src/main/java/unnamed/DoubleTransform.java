/*
 * Implementers supply evaluate alone, and apply delegates to it, so the two always agree.
 */
package unnamed;

/** A function of a double, such as a colour space's transfer function; apply is evaluate's other name. */
public interface DoubleTransform {
    double evaluate(double x);

    default double apply(double x) {
        return evaluate(x);
    }
}
