/*
 * Maps an int index to an element.
 */
package unnamed;

/** Something that gives the element at an index (an (Int) -> T lambda). */
public interface IndexedSource {
    Object get(int index);
}
