/*
 * Adds nothing to IntRange and only forwards first, last and step to its constructor.
 */
package unnamed;

/** An int range under the name SelectorParser uses (Kotlin's IntRange). */
public final class IntInterval extends IntRange {
    public IntInterval(int first, int last, int step) {
        super(first, last, step);
    }
}
