/*
 * Adds nothing to ListIndices, and its private constructor stops instances being created outside
 * the class.
 */
package unnamed;

/** MutableVector's list-view index checks: ListIndices's. */
public final class MutableIndices extends ListIndices {
    private MutableIndices() {
    }
}
