/*
 * Keeps the remaining topic bytes as one level plus firstLevelLength; equality and hashing come
 * from LevelSegment's bytes alone.
 */
package unnamed;

/** The rest of a topic cut off as one level, with the length of its first level. */
public final class LevelRange extends LevelSegment {
    public final int firstLevelLength;

    public LevelRange(byte[] bytes, int firstLevelLength) {
        super(bytes);
        this.firstLevelLength = firstLevelLength;
    }
}
