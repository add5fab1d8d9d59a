/*
 * Immutable pair of coordinates and layout result; either may be null independently, so readers
 * check both.
 */
package unnamed;

/**
 * What a selectable text was last laid out with (StaticTextSelectionParams): its coordinates and
 * its text layout result, under the names NodeProvider reads.
 */
public final class TextSelectionParams {
    /**
     * Shared starting value with both fields null, for a text not yet laid out or placed.
     */
    public static final TextSelectionParams EMPTY = new TextSelectionParams(null, null);

    /** The layout coordinates, or null before the text is placed. */
    public final NodeCoordinator backingList;
    /** The text layout result, or null before the text is laid out. */
    public final TextLayout2 backingListList;

    public TextSelectionParams(NodeCoordinator coordinates, TextLayout2 layoutResult) {
        this.backingList = coordinates;
        this.backingListList = layoutResult;
    }
}
