/*
 * Makes the progression iterable, giving each caller a new IntSpanIterator over the same first,
 * last and step.
 */
package unnamed;

import java.util.Iterator;

/** An int progression whose iterator exposes hasNext as a field (Kotlin's IntProgression). */
public class IntSpanBase extends IndexProgression {
    public IntSpanBase(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last, step);
    }
}
