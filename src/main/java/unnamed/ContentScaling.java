/*
 * Its one method maps packed source and destination sizes to a packed float pair.
 */
package unnamed;

/** Scales content of a source size into a destination size (sizes and result packed as float pairs). */
public interface ContentScaling {
    long packFloatPair(long srcSize, long dstSize);
}
