/*
 * Declares forward and backward whitespace-skipping lookups from an offset, each with a bounded
 * variant that implementations define.
 */
package unnamed;

/**
 * Finds segment boundaries in a text (Android's SegmentFinder) while skipping whitespace; each
 * returns -1 when there is no such boundary.
 */
public interface WhitespaceNavigator {
    int skipWhitespaceForward(int offset);

    int skipWhitespaceForwardBounded(int offset);

    int skipWhitespaceBackward(int offset);

    int skipWhitespaceBackwardBounded(int offset);
}
