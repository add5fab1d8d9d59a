/*
 * Two opposite lookups: mapIndex takes an original offset and mapValue takes a transformed one.
 */
package unnamed;

/** Maps text offsets between the original and the transformed text. */
public interface OffsetMap {
    int mapIndex(int originalOffset);

    int mapValue(int transformedOffset);
}
