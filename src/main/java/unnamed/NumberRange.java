/*
 * An IntRange with first, last and step, used as the bounds a numeric argument must fall within.
 */
package unnamed;

/** The allowed range of a numeric scriptlet argument. */
public final class NumberRange extends IntRange {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
