/*
 * Gives ints by index, together with how many there are.
 */
package unnamed;

/** A sized source of ints by index that SourceIntIterator walks. */
public interface IntSource {
    int get(int index);

    int size();
}
