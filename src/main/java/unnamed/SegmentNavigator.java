/*
 * Four boundary lookups from an offset, backward and forward, to either the start or the end of a
 * segment.
 */
package unnamed;

/**
 * Finds the boundaries of text segments (characters, words, graphemes: Compose's SegmentFinder).
 * Each method returns -1 when there is no such boundary.
 */
public interface SegmentNavigator {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
